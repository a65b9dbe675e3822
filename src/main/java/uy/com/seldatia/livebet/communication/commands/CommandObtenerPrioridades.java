package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

/**
 * Comando para obtener todas las prioridades
 * 
 */
public class CommandObtenerPrioridades extends WebCommand {

	/**
	 * Carries no data; the command type alone identifies the request.
	 */
	private static final long serialVersionUID = 1L;
}
