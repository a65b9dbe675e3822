package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

/**
 * Comando que obtiene la configuracion de lineas combinables
 * 
 */
public class CommandObtenerConfigLineasCombinables extends WebCommand {

	/**
	 * Carries no data; the command type alone identifies the request.
	 */
	private static final long serialVersionUID = 1L;
	
}
