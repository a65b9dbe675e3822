package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

/**
 * The Class ExportadorPyramidCommand.
 */
public class ExportadorPyramidCommand extends WebCommand {

	/**
	 * FECHA is the key for both accessors, and getFecha's cast needs a java.util.Date stored under
	 * it.
	 */
	private static final String FECHA = "FECHA";
	private static final long serialVersionUID = 1L;

	/**
	 * @return the fecha
	 */
	public Date getFecha() {
		return (Date) this.getDato(FECHA);
	}

	/**
	 * @param fecha
	 *            the fecha to set
	 */
	public void setFecha(Date fecha) {
		this.setDato(FECHA, fecha);
	}
}
