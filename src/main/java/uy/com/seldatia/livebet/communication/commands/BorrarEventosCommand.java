/*
 * Command carrying no data beyond what WebCommand itself holds.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class BorrarEventosCommand extends WebCommand {

    private static final long serialVersionUID = 1L;
}
