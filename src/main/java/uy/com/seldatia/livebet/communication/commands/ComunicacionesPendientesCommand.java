/*
 * Request command with no fields of its own, marshalled by JAXB under a lower-case root element
 * name.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "comunicacionesPendientesCommand")
public class ComunicacionesPendientesCommand extends WebCommand {
	private static final long serialVersionUID = 1L;
}
