/*
 * Carries one PrioridadEventoDTO under the key PRIORIDAD_DTO.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import uy.com.seldatia.livebet.communication.dto.PrioridadEventoDTO;

public class CommandAgregarPrioridad extends WebCommand {


	private static final String PRIORIDAD_DTO= "PRIORIDAD_DTO";

	private static final long serialVersionUID = 1L;


	public PrioridadEventoDTO getPrioridadEvento() {
		return  (PrioridadEventoDTO ) this.getDato(PRIORIDAD_DTO);
	}

	/**
	 * Stores the given DTO as is; the parameter name lineaTecnologia does not change what is
	 * stored.
	 */
	public void setPrioridadEvento(PrioridadEventoDTO lineaTecnologia) {
		this.setDato(PRIORIDAD_DTO, lineaTecnologia);
	}

}
