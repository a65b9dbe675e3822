package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Command class for obtain a customer account by id
 * 
 */
@XmlRootElement(name = "obtenerCuentaByIdCommand")
public class ObtenerCuentaByIdCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

	// --------------------------------------
	// KEYS

	/** Key for customer account id **/
	private static final String ID_KEY = "ID";

	// --------------------------------------
	// METHODS

	/**
	 * Gets id value
	 * 
	 * @return long - Id customer account
	 */
	public long getId() {
		// Unboxes to long, so a null id, which setId accepts, throws NullPointerException here.
		return (Long) getDato(ID_KEY);
	}

	/**
	 * Set id value
	 * 
	 * @param id - Id primary key
	 */
	public void setId(final Long id) {
		// Takes a boxed Long while getId returns a primitive long.
		setDato(ID_KEY, id);
	}

	
}
