/*
 * Empty result that extends AbstractResult and adds no fields beyond that base class.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

/**
 * Control de conexion
 * 
 */
public class ControlConexionResult extends AbstractResult{

	private static final long serialVersionUID = 1L;
	
}
