/*
 * Empty WebCommand subclass that defines only its serialization version number.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

/**
 * Comando Depurador de Datos
 *
 */
public class DepuradorDatosCommand extends WebCommand {
	
	private static final long serialVersionUID = 1L;

}
