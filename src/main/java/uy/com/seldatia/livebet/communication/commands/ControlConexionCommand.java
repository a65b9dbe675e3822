/*
 * Empty command that extends AbstractCommand, so it carries only the state that base class
 * defines.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractCommand;

/**
 * Control de conexion
 * 
 */
public class ControlConexionCommand extends AbstractCommand {

	private static final long serialVersionUID = 1L;

}
