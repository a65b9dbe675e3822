/*
 * Request command with no fields of its own; the request is identified by its type and XML root
 * name alone.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "obtenerLiquidacionesPendientesCommand")
public class ObtenerLiquidacionesPendientesCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

}
