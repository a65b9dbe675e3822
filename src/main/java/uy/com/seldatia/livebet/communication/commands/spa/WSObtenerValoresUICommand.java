/*
 * Requests values for a given date; the constructor sets the command name, and the date is kept
 * under the FECHA key of the inherited key-value store.
 */
package uy.com.seldatia.livebet.communication.commands.spa;

import framework.communication.data.AbstractCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="WSObtenerValoresUICommand")
public class WSObtenerValoresUICommand extends AbstractCommand {

	private static final long serialVersionUID = 1L;
	private static final String FECHA = "FECHA";

	/**
	 * The name is set at construction, so it is present on every instance before setFecha runs.
	 */
	public WSObtenerValoresUICommand() {
		super();
		setCommandName("spa.WSObtenerValoresUICommand");
	}

	public Date getFecha() {
		return (Date) getDato(FECHA);
	}
	
	public void setFecha(Date fecha) {
		setDato(FECHA, fecha);
	}
	
}
