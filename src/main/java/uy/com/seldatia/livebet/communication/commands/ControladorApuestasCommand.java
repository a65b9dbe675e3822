/*
 * Empty WebCommand subclass that adds no fields, so only inherited state is carried.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

/**
 * Comando Controlador de Apuestas
 *
 */
public class ControladorApuestasCommand extends WebCommand {
	
	private static final long serialVersionUID = 1L;

}
