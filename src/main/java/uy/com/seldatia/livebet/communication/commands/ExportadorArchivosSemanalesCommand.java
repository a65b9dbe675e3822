/*
 * Command type adding no data of its own; all state comes from WebCommand.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

/**
 * The Class ExportadorArchivosSemanalesCommand.
 */
public class ExportadorArchivosSemanalesCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

}
