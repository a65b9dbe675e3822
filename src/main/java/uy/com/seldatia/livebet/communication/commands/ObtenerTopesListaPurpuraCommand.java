/*
 * Request command with no fields; its type and XML root name alone identify the request.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "obtenerTopesListaPurpuraCommand")
public class ObtenerTopesListaPurpuraCommand extends WebCommand {

}
