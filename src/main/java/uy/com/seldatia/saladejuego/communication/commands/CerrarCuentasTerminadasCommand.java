/*
 * Declares no keys or accessors of its own, only its serialization version id.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CerrarCuentasTerminadasCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

}
