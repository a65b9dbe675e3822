/*
 * Carries one Long id under the key ID in the WebCommand data map.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "eliminarSalaDeJuegoCommand")
public class EliminarSalaDeJuegoCommand extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String ID_KEY = "ID";

	/**
	 * The return type is a primitive long, so a stored null makes the unboxing throw
	 * NullPointerException.
	 */
	public long getId() {
		return (Long) getDato(ID_KEY);
	}

	public void setId(Long id) {
		setDato(ID_KEY, id);
	}

}
