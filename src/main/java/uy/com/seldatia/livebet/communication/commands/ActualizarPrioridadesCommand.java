/*
 * Command with no fields of its own, bound to XML root element actualizarPrioridadesCommand.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "actualizarPrioridadesCommand")
public class ActualizarPrioridadesCommand extends WebCommand{
	private static final long serialVersionUID = 1L;
}
