/*
 * Empty WebCommand subclass with no fields beyond a serialization version number.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

/**
 * Comando Controlador de Semaforos
 *
 */
public class ControladorSemaforosCommand extends WebCommand {
	
	private static final long serialVersionUID = 1L;

}
