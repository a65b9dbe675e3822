package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

/**
 * Resultado del comando de inicio de comunicacion.
 */
public class InicioComunicacionResult extends AbstractResult
{
	/**
	 * Serial de clase.
	 */
	private static final long serialVersionUID = 1L;
}
