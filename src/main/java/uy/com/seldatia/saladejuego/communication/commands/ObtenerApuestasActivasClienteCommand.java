package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Command class for getting apuesta activas for specific cliente
 * 
 */
@XmlRootElement(name = "obtenerApuestasActivasClienteCommand")
public class ObtenerApuestasActivasClienteCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

	// --------------------------------------
	// KEYS

	/** Key for id cuenta **/
	private static final String ID_CUENTA_KEY = "ID_CUENTA";

	// --------------------------------------
	// METHODS

	/**
	 * Gets id_cuenta value
	 * 
	 * @return long - Id cuenta
	 */
	public long getIdCuenta() {
		// Casts to Long and unboxes to long: a null under ID_CUENTA throws NullPointerException,
		// and a non-Long throws ClassCastException.
		return (Long) getDato(ID_CUENTA_KEY);
	}

	/**
	 * Set id_cuenta value
	 * 
	 * @param idCuenta - Id primary key
	 */
	public void setIdCuenta(final long idCuenta) {
		// The long is autoboxed to Long, matching the cast in getIdCuenta.
		setDato(ID_CUENTA_KEY, idCuenta);
	}

}
