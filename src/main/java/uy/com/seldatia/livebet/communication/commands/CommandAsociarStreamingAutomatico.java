/*
 * Command with no data; its constructor only calls the WebCommand constructor.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CommandAsociarStreamingAutomatico extends WebCommand {

	public CommandAsociarStreamingAutomatico() {

		super();
	}
}
