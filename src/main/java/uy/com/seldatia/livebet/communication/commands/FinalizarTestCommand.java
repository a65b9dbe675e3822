/*
 * Command carrying one Integer tipo under a single key, with AUTO (2) and NORMAL_EVENTO (1) as
 * public int constants alongside it.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class FinalizarTestCommand.
 */
@XmlRootElement(name = "finalizarTestCommand")
public class FinalizarTestCommand extends WebCommand {

	public static final int AUTO = 2;
	public static final int NORMAL_EVENTO = 1;
	private static final String TIPO = "TIPO";
	private static final long serialVersionUID = 1L;

	/**
	 * @return the tipo
	 */
	public Integer getTipo() {
		return (Integer) this.getDato(TIPO);
	}

	/**
	 * @param tipo
	 *            the tipo to set
	 */
	public void setTipo(Integer tipo) {
		// Any Integer, including null, is stored as given; nothing limits it to AUTO or
		// NORMAL_EVENTO.
		this.setDato(TIPO, tipo);
	}

}
