/*
 * Command with no keys or accessors of its own; only its type and the JAXB root element name
 * TareaActualizarApuestasActivasCommand set it apart.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TareaActualizarApuestasActivasCommand")
public class TareaActualizarApuestasActivasCommand extends WebCommand {

	/**
	 * serial ID de la versión
	 */
	private static final long serialVersionUID = 1L;
}
