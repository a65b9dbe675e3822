package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

/**
 * Comando que informa al servidor de la existencia de rollbacks de dias anteriores.
 */
public class NotificadorRollbackDiaAnteriorCommand extends WebCommand
{

	/**
	 * Serial de clase.
	 */
	private static final long serialVersionUID = 1L;

}
