/*
 * Requests configurations for a given date. The constructor sets the command name that identifies
 * it, and the date is kept under the FECHA key of the inherited key-value store.
 */
package uy.com.seldatia.livebet.communication.commands.spa;

import framework.communication.data.AbstractCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="WSObtenerConfiguracionesCommand")
public class WSObtenerConfiguracionesCommand extends AbstractCommand {

	private static final long serialVersionUID = 1L;

	private final String FECHA = "FECHA";
	
	/**
	 * The command name is set in the constructor, so every instance carries it before any date is
	 * set.
	 */
	public WSObtenerConfiguracionesCommand() {
		super();
		setCommandName("spa.WSObtenerConfiguracionesCommand");
	}

	public Date getFecha() {
		return (Date) getDato(FECHA);
	}
	
	public void setFecha(Date fecha) {
		setDato(FECHA, fecha);
	}

}
