/*
 * Command with no data of its own beyond what WebCommand holds.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CargarEventosProveedoresCommand extends WebCommand {

    private static final long serialVersionUID = 1L;
}
