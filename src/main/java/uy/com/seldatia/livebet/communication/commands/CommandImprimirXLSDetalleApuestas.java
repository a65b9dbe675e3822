/*
 * Carries the filters and the result list for a detailed bet export to XLS. The filters are dates,
 * account, event and line ids, document type and number, user, bet state and type, sales channel,
 * sort order and two Boolean flags, and the result is a list of ApuestaDTO. Each property is a
 * pair of accessors over one private key in the inherited WebCommand store. Nothing ties the
 * properties together, so callers choose which filters to set, and an unset filter reads back as
 * whatever getDato returns for a missing key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

/**
 * JAXB marshals this class under this root element name, which is set independently of the class
 * name.
 */
@XmlRootElement(name = "commandImprimirDetalleApuestas")
public class CommandImprimirXLSDetalleApuestas extends WebCommand {

	/**
	 * This key and SOLO_COMBINADAS lack the KEY_ prefix; only the string value matters to the
	 * store, so the prefix has no effect on lookup.
	 */
	private static final String CANAL_DE_VENTA = "CANAL_DE_VENTA";
	private static final String KEY_DOC = "KEY_DOC";
	private static final String KEY_ESTADO_APUESTA = "KEY_ESTADO_APUESTA";
	private static final String KEY_EVENTO_EXCLUSIVO = "KEY_EVENTO_EXCLUSIVO";
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	private static final String KEY_ID_CUENTA = "KEY_ID_CUENTA";
	private static final String KEY_ID_EVENTO = "KEY_ID_EVENTO";
	private static final String KEY_ID_LINEA = "KEY_ID_LINEA";
	private static final String KEY_LISTA_APUESTAS = "KEY_LISTA_APUESTAS";
	private static final String KEY_ORDENAR_POR = "KEY_ORDENAR_POR";
	private static final String KEY_TIPO_APUESTA = "KEY_TIPO_APUESTA";
	private static final String KEY_TIPO_DOC = "KEY_TIPO_DOC";
	private static final String KEY_USUARIO = "KEY_USUARIO";
	private static final String SOLO_COMBINADAS = "SOLO_COMBINADAS";

	private static final long serialVersionUID = 1L;

	public String getCanalDeVenta() {
		return (String) this.getDato(CANAL_DE_VENTA);
	}

	/**
	 * Returns the wrapper Boolean, not boolean, so no unboxing happens here and a stored null
	 * comes back as null; callers that test it in a condition must handle that case.
	 */
	public Boolean getControlEventoExclusivo() {
		return (Boolean) this.getDato(KEY_EVENTO_EXCLUSIVO);
	}

	public String getDoc() {
		return (String) this.getDato(KEY_DOC);
	}

	public String getEstadoApuesta() {
		return (String) this.getDato(KEY_ESTADO_APUESTA);
	}

	public Date getFechaDesde() {
		return (Date) this.getDato(KEY_FECHA_DESDE);
	}

	public Date getFechaHasta() {
		return (Date) this.getDato(KEY_FECHA_HASTA);
	}

	public Long getIdCuenta() {
		return (Long) this.getDato(KEY_ID_CUENTA);
	}

	public Long getIdEvento() {
		return (Long) this.getDato(KEY_ID_EVENTO);
	}

	public Long getIdLinea() {
		return (Long) this.getDato(KEY_ID_LINEA);
	}

	/**
	 * The generic cast is unchecked; element types are checked only when the list's elements are
	 * used as ApuestaDTO.
	 */
	public List<ApuestaDTO> getListaApuestaDTO() {
		return (List<ApuestaDTO>) this.getDato(KEY_LISTA_APUESTAS);
	}

	/**
	 * The accessor pair is named OrderPor while the key is KEY_ORDENAR_POR; both methods use the
	 * same key, so they stay in step.
	 */
	public String getOrderPor() {
		return (String) this.getDato(KEY_ORDENAR_POR);
	}

	public Boolean getSoloCombinadas() {
		return (Boolean) this.getDato(SOLO_COMBINADAS);
	}

	public String getTipoApuesta() {
		return (String) this.getDato(KEY_TIPO_APUESTA);
	}

	public String getTipoDoc() {
		return (String) this.getDato(KEY_TIPO_DOC);
	}

	public String getUsuario() {
		return (String) this.getDato(KEY_USUARIO);
	}

	public void setCanalDeVenta(String canalDeVenta) {
		this.setDato(CANAL_DE_VENTA, canalDeVenta);
	}

	/**
	 * Stored under KEY_EVENTO_EXCLUSIVO, the same key that getControlEventoExclusivo reads.
	 */
	public void setControlEventoExclusivo(Boolean controlEventoExclusivo) {
		this.setDato(KEY_EVENTO_EXCLUSIVO, controlEventoExclusivo);
	}

	public void setDoc(String doc) {
		this.setDato(KEY_DOC, doc);
	}

	public void setEstadoApuesta(String estadoApuesta) {
		this.setDato(KEY_ESTADO_APUESTA, estadoApuesta);
	}

	public void setFechaDesde(Date fechaDesde) {
		this.setDato(KEY_FECHA_DESDE, fechaDesde);
	}

	public void setFechaHasta(Date fechaHasta) {
		this.setDato(KEY_FECHA_HASTA, fechaHasta);
	}

	public void setIdCuenta(Long idCuenta) {
		this.setDato(KEY_ID_CUENTA, idCuenta);
	}

	public void setIdEvento(Long idEvento) {
		this.setDato(KEY_ID_EVENTO, idEvento);
	}

	public void setIdLinea(Long idLinea) {
		this.setDato(KEY_ID_LINEA, idLinea);
	}

	public void setListaApuestaDTO(List<ApuestaDTO> listaApuestaDTO) {
		this.setDato(KEY_LISTA_APUESTAS, listaApuestaDTO);
	}

	public void setOrderPor(String orderPor) {
		this.setDato(KEY_ORDENAR_POR, orderPor);
	}

	public void setSoloCombinadas(Boolean soloCombinadas) {
		this.setDato(SOLO_COMBINADAS, soloCombinadas);
	}

	public void setTipoApuesta(String tipoApuesta) {
		this.setDato(KEY_TIPO_APUESTA, tipoApuesta);
	}

	public void setTipoDoc(String tipoDoc) {
		this.setDato(KEY_TIPO_DOC, tipoDoc);
	}

	public void setUsuario(String usuario) {
		this.setDato(KEY_USUARIO, usuario);
	}

}
