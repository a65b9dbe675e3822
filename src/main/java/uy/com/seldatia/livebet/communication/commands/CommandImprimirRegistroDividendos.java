/*
 * Holds the filters and the result list for a dividend-register print request: a date range, an
 * event id, a line id, an option string and a list of RegistroDividendoDTO. Each accessor pair
 * works through setDato and getDato on the inherited WebCommand with one private key, so a getter
 * returns only what was stored under that same key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.RegistroDividendoDTO;

@XmlRootElement(name = "CommandImprimirRegistroDividendos")
public class CommandImprimirRegistroDividendos extends WebCommand {

	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	private static final String KEY_ID_EVENTO = "KEY_ID_EVENTO";
	private static final String KEY_ID_LINEA = "KEY_ID_LINEA";
	private static final String KEY_LISTA_REGISTROS_DIVIDENDO = "KEY_LISTA_REGISTROS_DIVIDENDO";
	private static final String KEY_OPCION = "KEY_OPCION";

	private static final long serialVersionUID = 1L;

	/**
	 * Throws ClassCastException if a value that is not a Date was stored under this key.
	 */
	public Date getFechaDesde() {
		return (Date) this.getDato(KEY_FECHA_DESDE);
	}

	public Date getFechaHasta() {
		return (Date) this.getDato(KEY_FECHA_HASTA);
	}

	public Long getIdEvento() {
		return (Long) this.getDato(KEY_ID_EVENTO);
	}

	public Long getIdLinea() {
		return (Long) this.getDato(KEY_ID_LINEA);
	}

	/**
	 * The cast to a generic List is unchecked, so the element type is not verified here; a list
	 * holding other element types fails only when its elements are read as RegistroDividendoDTO.
	 */
	public List<RegistroDividendoDTO> getListaRegistrosDividendosDTO() {
		return (List<RegistroDividendoDTO>) this.getDato(KEY_LISTA_REGISTROS_DIVIDENDO);
	}

	public String getOpcion() {
		return (String) this.getDato(KEY_OPCION);
	}

	public void setFechaDesde(Date fechaDesde) {
		this.setDato(KEY_FECHA_DESDE, fechaDesde);
	}

	public void setFechaHasta(Date fechaHasta) {
		this.setDato(KEY_FECHA_HASTA, fechaHasta);
	}

	public void setIdEvento(Long idEvento) {
		this.setDato(KEY_ID_EVENTO, idEvento);
	}

	public void setIdLinea(Long idLinea) {
		this.setDato(KEY_ID_LINEA, idLinea);
	}

	public void setListaRegistrosDividendosDTO(List<RegistroDividendoDTO> listaRegistrosDividendosDTO) {
		this.setDato(KEY_LISTA_REGISTROS_DIVIDENDO, listaRegistrosDividendosDTO);
	}

	public void setOpcion(String opcion) {
		this.setDato(KEY_OPCION, opcion);
	}

}
