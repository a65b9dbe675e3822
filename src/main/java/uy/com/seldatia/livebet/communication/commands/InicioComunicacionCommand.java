package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractCommand;

/**
 * Comando utilizado para el mantenimiento de las conexiones con el servidor.
 */
public class InicioComunicacionCommand extends AbstractCommand
{

	/**
	 * Serial de clase.
	 */
	private static final long serialVersionUID = 1L;

}
