package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

/**
 * Resultado del comando que informa al servidor de la existencia de rollbacks de dias anteriores.
 */
public class NotificadorRollbackDiaAnteriorResult extends AbstractResult
{

	/**
	 * Serial de clase.
	 */
	private static final long serialVersionUID = 1L;

}
