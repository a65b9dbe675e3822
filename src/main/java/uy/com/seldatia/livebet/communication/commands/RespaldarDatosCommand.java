/*
 * A command with no data and no JAXB root element annotation; only its type identifies the
 * request.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class RespaldarDatosCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

}
