/*
 * Carries the Long identifier of one configuration as the only payload of a delete command.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CommandEliminarConfiguracionCashOut extends WebCommand {
	
	private static final long serialVersionUID = 1L;
	private static final String ID_CONFIG = "ID_CONFIG";
	
	public Long getIdConfig() {
		// The cast throws ClassCastException if anything other than a Long was stored under this
		// key.
		return (Long) this.getDato(ID_CONFIG);
	}
	
	public void setIdConfig(Long idConfig) {
		this.setDato(ID_CONFIG, idConfig);
	}
}
