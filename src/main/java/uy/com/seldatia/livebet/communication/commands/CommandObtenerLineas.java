package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

/**
 * Comando para obtener todas las lineas
 * 
 */
public class CommandObtenerLineas extends WebCommand {
	/**
	 * Carries no filter data; the command type alone selects the request.
	 */
	private static final long serialVersionUID = 1L;

	
}
