/*
 * Carries a list of EventoDTO under the EVENTOS key in the data inherited from AbstractResult
 * rather than WebResult.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.EventoDTO;

public class ResultEventosConIgualCategoria extends AbstractResult {

	private static final String EVENTOS = "EVENTOS";
	private static final long serialVersionUID = 1L;

	public List<EventoDTO> getEventos() {
		// Unchecked cast: elements are not checked here, so a list of other objects fails only
		// when an element is used as an EventoDTO.
		return (List<EventoDTO>) this.getDato(EVENTOS);
	}

	public void setEventos(List<EventoDTO> eventos) {
		this.setDato(EVENTOS, eventos);
	}

}
