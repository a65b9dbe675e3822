/*
 * Carries the Long identifier of one priority as the only payload of a delete command, kept under
 * a fixed key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CommandEliminarPrioridad extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String ID_PRIORIDAD = "ID_PRIORIDAD";
	
	public Long getIdPrioridad() {
		return (Long) this.getDato(ID_PRIORIDAD);
	}
	
	public void setIdPrioridad(Long idPrioridad) {
		this.setDato(ID_PRIORIDAD, idPrioridad);
	}
}
