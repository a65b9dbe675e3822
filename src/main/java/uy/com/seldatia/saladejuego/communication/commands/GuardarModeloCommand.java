package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Command class for save a model
 * 
 */
@XmlRootElement(name = "guardarModeloCommand")
public class GuardarModeloCommand extends WebCommand {

	/**
	 * Serialization version; changing it stops instances written with the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	// --------------------------------------
	// KEYS

	/** Key for description **/
	private static final String DESCRIPCION_KEY = "DESCRIPCION";

	// --------------------------------------
	// METHODS

	/**
	 * Gets text that describes this model
	 * 
	 * @return String - Text that describes this model
	 */
	public String getDescripcion() {
		// The cast throws ClassCastException if a non-String sits under "DESCRIPCION"; the typed
		// setter below only stores Strings.
		return (String) getDato(DESCRIPCION_KEY);
	}

	/**
	 * Sets text that describes this model
	 * 
	 * @param descripcion
	 *            - Text that describes this model
	 */
	public void setDescripcion(String descripcion) {
		setDato(DESCRIPCION_KEY, descripcion);
	}

}
