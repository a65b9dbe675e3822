/*
 * Holds the InfoEventoDTO for a delete command in the inherited keyed data, written by setEvento
 * and read back by getEvento.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;

public class CommandEliminarEventoStreaming extends WebCommand {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shared by both accessors so the value written by setEvento is the one getEvento returns.
	 */
	private static final String EVENTO_DTO = "EVENTO_DTO";
	
	public InfoEventoDTO getEvento() {
		return (InfoEventoDTO) this.getDato(EVENTO_DTO);
	}
	
	public void setEvento(InfoEventoDTO eventoDTO) {
		this.setDato(EVENTO_DTO, eventoDTO);
	}
	
}
