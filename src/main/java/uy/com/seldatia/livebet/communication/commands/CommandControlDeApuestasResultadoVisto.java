/*
 * Declares a command type that adds no data keys of its own beyond what WebCommand already holds.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CommandControlDeApuestasResultadoVisto extends WebCommand {
	
	private static final long serialVersionUID = 1L;
}
