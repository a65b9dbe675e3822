/*
 * A command with no data of its own; its type and the JAXB root element name from the annotation
 * are all that identify the request.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "reenviarComunicacionesPendientesCommand")
public class ReenviarComunicacionesPendientesCommand extends WebCommand{
	
	private static final long serialVersionUID = 1L;

}
