package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.CuentaDTO;

/**
 * Generic result for a web command and implementation
 * 
 */
@XmlRootElement(name = "obtenerCuentaResult")
public class ObtenerCuentaResult extends WebResult {

	private static final long serialVersionUID = 1L;

	/**
	 * Posible output result value when generating
	 * the result of a web command
	 * 
	 */
	public static final int RESULT_ERROR = 1;
	/**
	 * Compile-time constants that callers inline, so changing a value needs them recompiled.
	 */
	public static final int RESULT_OK = 0;

	// --------------------------------------
	// KEYS

	/** Key for cuenta **/
	private static final String CUENTA_KEY = "CUENTA";

	/** Key used for code error value **/
	private static final String CODIGO_ERROR_KEY = "CODIGO_ERROR";

	/** Key used for user message error value **/
	private static final String MENSAJE_ERROR_KEY = "MENSAJE_ERROR";

	// --------------------------------------
	// CONSTRUCTORS

	/** Constructor */
	public ObtenerCuentaResult() {
		// JAXB needs a no-argument constructor to unmarshal this class.
		super();
	}

	// --------------------------------------
	// METHODS

	/**
	 * Get actual code error value
	 * 
	 * @return Integer - Actual code error value
	 */
	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR_KEY);
	}

	/**
	 * Set code error value
	 * 
	 * @param codigoError - Code error value
	 */
	public void setCodigoError(final Integer codigoError) {
		setDato(CODIGO_ERROR_KEY, codigoError);
	}

	/**
	 * Set an user message error
	 * 
	 * @param mensajeError - Message error text
	 */
	public void setMensajeError(final String mensajeError) {
		setDato(MENSAJE_ERROR_KEY, mensajeError);
	}

	/**
	 * Set cuenta
	 * @param cuenta - cuenta
	 */
	public void setCuenta(CuentaDTO cuenta) {
		// Uses the key CUENTA, the same string GuardarCuentaCommand stores its account under.
		setDato(CUENTA_KEY, cuenta);
	}

	/**
	 * Gets cuenta
	 * @return CuentaDTO
	 */
	public CuentaDTO getCuenta() {
		// Throws ClassCastException if the entry holds anything but a CuentaDTO.
		return (CuentaDTO)getDato(CUENTA_KEY);
	}

	/**
	 * Gets an user message error, when result
	 * value indicates RESULT_ERROR
	 * 
	 * @return String - Message error text
	 */
	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR_KEY);
	}
}
