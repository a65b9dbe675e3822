/*
 * Carries no data of its own beyond what WebCommand holds; its XML root element name matches the
 * class name.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ActualizartConfigLineasCombinablesCommand")
public class ActualizartConfigLineasCombinablesCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

}
