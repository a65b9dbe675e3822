package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

/**
 * Generic result for a web command and implementation
 * 
 */
@XmlRootElement(name = "ObtenerApuestaTicketClienteResult")
public class ObtenerApuestaTicketClienteResult extends WebResult {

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

	/** Key used for apuesta value **/
	private static final String APUESTA_KEY = "KEY_APUESTA";

	/** Key used for code error value **/
	private static final String CODIGO_ERROR_KEY = "CODIGO_ERROR";

	/** Key used for user message error value **/
	private static final String MENSAJE_ERROR_KEY = "MENSAJE_ERROR";
	
	/** Key used for apuesta pagada value **/
	private static final String APUESTA_PAGADA_KEY = "APUESTA_PAGADA";
	
	// --------------------------------------
	// METHODS

	/**
	 * Gets a apuesta details
	 * 
	 * @return ApuestaDTO - Apuesta
	 */
	public ApuestaDTO getApuesta() {
		// ApuestaDTO comes from the livebet package, not saladejuego; any other type under the key
		// throws ClassCastException.
		return (ApuestaDTO) getDato(APUESTA_KEY);
	}

	/**
	 * Sets code error value
	 * 
	 * @param codigoError - Code error value
	 */
	public void setCodigoError(final Integer codigoError) {
		// No check ties codigoError to RESULT_OK or RESULT_ERROR, so any Integer, or null, is
		// accepted.
		setDato(CODIGO_ERROR_KEY, codigoError);
	}
	
	/**
	 * Sets an user message error
	 * 
	 * @param mensajeError - Message error text
	 */
	public void setMensajeError(final String mensajeError) {
		setDato(MENSAJE_ERROR_KEY, mensajeError);
	}

	/**
	 * Sets a apuesta details
	 * 
	 * @param apuesta - Apuesta
	 */
	public void setApuesta(final ApuestaDTO apuesta) {
		setDato(APUESTA_KEY, apuesta);
	}
	
	/** Sets apuesta pagada 
	 * @param apuestaPagada */
	public void setApuestaPagada(boolean apuestaPagada) {
		// The primitive is autoboxed to Boolean, matching the cast in isApuestaPagada.
		setDato(APUESTA_PAGADA_KEY, apuestaPagada);
	}
	
	/** Gets apuesta pagada 
	 * @return apuestaPagada */
	public boolean isApuestaPagada() {
		// Unboxes the stored Boolean, so a null under APUESTA_PAGADA throws NullPointerException;
		// setApuestaPagada itself cannot store null.
		return (Boolean)getDato(APUESTA_PAGADA_KEY);
	}
	
	/**
	 * Gets code error value
	 * 
	 * @return Integer - Codigo Error
	 */
	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR_KEY);
	}

	/**
	 * Gets an user message error
	 * 
	 * @return String - Mensaje Error
	 */
	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR_KEY);
	}
}
