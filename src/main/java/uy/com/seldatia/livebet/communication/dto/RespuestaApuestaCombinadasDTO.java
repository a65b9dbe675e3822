/*
 * Carries the result of a combined bet as a plain serializable bean: voucher number, series and
 * security code, the account, user and document, the stake and total amounts, the combined
 * dividend, the list of chosen options, and an error flag with messages. Every accessor reads or
 * writes its field directly, with no checks, defaults or copying. Object fields stay null and
 * numeric fields stay zero until a setter runs. The list and the map are shared by reference
 * between the caller and this object.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class RespuestaApuestaCombinadasDTO implements Serializable {

	/**
	 * Fixed at 1 so Java serialization treats instances written before and after compatible field
	 * changes as the same class version.
	 */
	private static final long serialVersionUID = 1L;

	private String codSeguridad;
	private BigDecimal dividendoTotal;
	private String documento;
	/**
	 * Starts false, so a response that never had setError called reads as not being an error.
	 */
	private boolean error;
	private long idCuenta;
	/**
	 * Declared without private, unlike the other fields, so classes in this package can read or
	 * replace the list without going through the accessors.
	 */
	List<OpcionApuestaDTO> listaOpcionApuesta;
	/**
	 * Typed as HashMap rather than Map, so setMensaje only accepts a HashMap; it stays null until
	 * set.
	 */
	private HashMap<String, String> mensaje;
	private BigDecimal monto;
	private BigDecimal montoTotal;
	private long nroComprobante;
	private String serie;
	private short tipoDocumento;
	private String usuario;

	public String getCodSeguridad() {
		return codSeguridad;
	}

	public BigDecimal getDividendoTotal() {
		return dividendoTotal;
	}

	public String getDocumento() {
		return documento;
	}

	public long getIdCuenta() {
		return idCuenta;
	}

	/**
	 * Returns the stored list itself, so elements added or removed by the caller change this
	 * object's contents too.
	 */
	public List<OpcionApuestaDTO> getListaOpcionApuesta() {
		return listaOpcionApuesta;
	}

	public HashMap<String, String> getMensaje() {
		return mensaje;
	}

	public BigDecimal getMonto() {
		return monto;
	}

	public BigDecimal getMontoTotal() {
		return montoTotal;
	}

	public long getNroComprobante() {
		return nroComprobante;
	}

	public String getSerie() {
		return serie;
	}

	public short getTipoDocumento() {
		return tipoDocumento;
	}

	public String getUsuario() {
		return usuario;
	}

	public boolean isError() {
		return error;
	}

	public void setCodSeguridad(String codSeguridad) {
		this.codSeguridad = codSeguridad;
	}

	public void setDividendoTotal(BigDecimal dividendoTotal) {
		this.dividendoTotal = dividendoTotal;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public void setIdCuenta(long idCuenta) {
		this.idCuenta = idCuenta;
	}

	public void setListaOpcionApuesta(List<OpcionApuestaDTO> listaOpcionApuesta) {
		this.listaOpcionApuesta = listaOpcionApuesta;
	}

	public void setMensaje(HashMap<String, String> mensaje) {
		this.mensaje = mensaje;
	}

	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}

	public void setMontoTotal(BigDecimal montoTotal) {
		this.montoTotal = montoTotal;
	}

	public void setNroComprobante(long nroComprobante) {
		this.nroComprobante = nroComprobante;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public void setTipoDocumento(short tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

}
