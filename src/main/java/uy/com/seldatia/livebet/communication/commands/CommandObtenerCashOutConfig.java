package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

/**
 * Comando obtener cash out config
 * 
 */
public class CommandObtenerCashOutConfig extends WebCommand {

	/**
	 * No data of its own; the serialization version stays fixed for compatibility.
	 */
	private static final long serialVersionUID = 1L;

}
