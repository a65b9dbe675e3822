/*
 * An empty result that extends AbstractResult instead of WebResult, adding no data of its own.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

public class RespaldarDatosResult extends AbstractResult{
	
	private static final long serialVersionUID = 1L;

	
}
