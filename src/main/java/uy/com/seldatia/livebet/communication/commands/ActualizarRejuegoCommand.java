/*
 * Command with no fields or XML root annotation of its own.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class ActualizarRejuegoCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

}
