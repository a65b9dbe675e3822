package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.CuentaDTO;

/**
 * Command class for save a customer account
 * 
 */
@XmlRootElement(name = "guardarCuentaCommand")
public class GuardarCuentaCommand extends WebCommand {

	private static final long serialVersionUID = 1L;

	// --------------------------------------
	// KEYS

	/** Key for customer account **/
	private static final String CUENTA_KEY = "CUENTA";

	/** Boolean key used to know if the device number was changed **/
	private static final String CAMBIO_NUMERO_DISPOSITIVO_KEY = "CAMBIO_NUMERO_DISPOSITIVO";
	
	// --------------------------------------
	// METHODS

	/**
	 * Indicates if the device number was changed
	 * 
	 * @return Boolean - Flag that indicates if the device
	 * number was changed
	 */
	public Boolean getCambioNumeroDispositivo() {
		// Returns the boxed flag, which can be null if null was stored; using it directly in a
		// condition then throws NullPointerException.
		return (Boolean)getDato(CAMBIO_NUMERO_DISPOSITIVO_KEY);
	}
	
	/**
	 * Sets a flag indicating if the device number was changed
	 * 
	 * @param cambioNumeroDispositivo - Flag that indicates if the device
	 * number was changed
	 */
	public void setCambioNumeroDispositivo(Boolean cambioNumeroDispositivo) {
		setDato(CAMBIO_NUMERO_DISPOSITIVO_KEY, cambioNumeroDispositivo);
	}
	
	/**
	 * Sets a customer account
	 * @param cuenta - Customer account
	 */
	public void setCuenta(final CuentaDTO cuenta) {
		// Stored under "CUENTA", the same key string ObtenerCuentaResult uses for its account.
		setDato(CUENTA_KEY, cuenta);
	}

	/**
	 * Gets a customer account
	 * @return CuentaDTO - Customer account
	 */
	public CuentaDTO getCuenta() {
		// The cast throws ClassCastException if anything but a CuentaDTO sits under the key.
		return (CuentaDTO) getDato(CUENTA_KEY);
	}

}
