package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Generic result for a web command and implementation
 * 
 */
@XmlRootElement(name = "genericResult")
public class GenericResult extends WebResult {

	/**
	 * Serialization version; changing it stops instances written with the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Posible output result value when generating
	 * the result of a web command
	 * 
	 */
	public static final int RESULT_ERROR = 1;
	/**
	 * Compile-time constants: other classes inline 0 and 1 when they compile, so changing a value
	 * here needs those classes recompiled too.
	 */
	public static final int RESULT_OK = 0;

	// --------------------------------------
	// KEYS

	/** Key used for code error value **/
	private static final String CODIGO_ERROR_KEY = "CODIGO_ERROR";

	/** Key used for user message error value **/
	public static final String MENSAJE_ERROR_KEY = "MENSAJE_ERROR";

	// --------------------------------------
	// METHODS

	/**
	 * Returns the actual code error value
	 * 
	 * @return Integer - Actual code error value
	 */
	public Integer getCodigoError() {
		// Casts whatever is stored under CODIGO_ERROR, so a value of another type there throws
		// ClassCastException here, not in the setter.
		return (Integer) getDato(CODIGO_ERROR_KEY);
	}

	/**
	 * Sets code error value
	 * 
	 * @param codigoError
	 *            - Code error value
	 */
	public void setCodigoError(final Integer codigoError) {
		setDato(CODIGO_ERROR_KEY, codigoError);
	}

	/**
	 * Sets an user message error
	 * 
	 * @param mensajeError
	 *            - Message error text
	 */
	public void setMensajeError(final String mensajeError) {
		// MENSAJE_ERROR_KEY is public, so code outside this class can reach the same entry by key.
		setDato(MENSAJE_ERROR_KEY, mensajeError);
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
