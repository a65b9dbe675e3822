/*
 * Command carrying one List<Long> of events under a single key, written with setDato and read back
 * by cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class EnviarCurrentCommand.
 */
@XmlRootElement(name = "enviarCurrentCommand")
public class EnviarCurrentCommand extends WebCommand {

	private static final String KEY_LISTA_EVENTOS = "KEY_LISTA_EVENTOS";
	private static final long serialVersionUID = 1L;

	/**
	 * @return the eventos
	 */
	@SuppressWarnings("unchecked")
	public List<Long> getEventos() {
		// Unchecked cast: by erasure, a list with non-Long elements passes here and fails only
		// when an element is used as a Long.
		return (List<Long>) this.getDato(KEY_LISTA_EVENTOS);
	}

	/**
	 * @param eventos
	 *            the eventos to set
	 */
	public void setEventos(List<Long> eventos) {
		this.setDato(KEY_LISTA_EVENTOS, eventos);
	}

}
