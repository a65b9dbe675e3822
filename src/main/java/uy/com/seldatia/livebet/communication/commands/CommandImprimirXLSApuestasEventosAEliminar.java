/*
 * Carries a date range and a list of InfoEventoDTO for an XLS export request. Each value is held
 * in the inherited WebCommand store under a private key through setDato and read back with a cast
 * through getDato.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;

@XmlRootElement(name = "CommandImprimirXLSApuestasEventosAEliminar")
public class CommandImprimirXLSApuestasEventosAEliminar extends WebCommand {

	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	private static final String KEY_INFO_EVENTOS = "KEY_INFO_EVENTOS";

	private static final long serialVersionUID = 1L;

	public Date getFechaDesde() {
		return (Date) this.getDato(KEY_FECHA_DESDE);
	}

	public Date getFechaHasta() {
		return (Date) this.getDato(KEY_FECHA_HASTA);
	}

	/**
	 * The cast to a generic List is unchecked, so a list with other element types passes here and
	 * fails only when an element is read as InfoEventoDTO.
	 */
	public List<InfoEventoDTO> getInfoEventoDTO() {
		return (List<InfoEventoDTO>) this.getDato(KEY_INFO_EVENTOS);
	}

	public void setFechaDesde(Date fechaDesde) {
		this.setDato(KEY_FECHA_DESDE, fechaDesde);
	}

	public void setFechaHasta(Date fechaHasta) {
		this.setDato(KEY_FECHA_HASTA, fechaHasta);
	}

	public void setInfoEventoDTO(List<InfoEventoDTO> infoEventoDTO) {
		this.setDato(KEY_INFO_EVENTOS, infoEventoDTO);
	}
}
