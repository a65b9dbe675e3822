package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

/**
 * Generic result for a web command and implementation
 * 
 */
@XmlRootElement(name = "ObtenerApuestasPorSalasResult")
public class ObtenerApuestasPorSalasResult extends WebResult {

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

	/** Key for lista apuestas **/
	private static final String LISTA_APUESTAS_KEY = "KEY_LISTA_APUESTAS";
	
	/** Key used for code error value **/
	private static final String CODIGO_ERROR_KEY = "CODIGO_ERROR";

	/** Key used for user message error value **/
	private static final String MENSAJE_ERROR_KEY = "MENSAJE_ERROR";

	// --------------------------------------
	// CONSTRUCTORS

	/** Constructor */
	public ObtenerApuestasPorSalasResult() {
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
		// No check ties codigoError to RESULT_OK or RESULT_ERROR, so any Integer, or null, is
		// accepted.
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
	 * Set lista de apuestas
	 * @param listaApuestas - Arrays de apuestas
	 */
	public void setListaApuestas(final List<ApuestaDTO> listaApuestas) {
		setDato(LISTA_APUESTAS_KEY, listaApuestas);
	}
	
	/**
	 * Gets lista de apuestas
	 * @return List<ApuestaDTO>
	 */
	public List<ApuestaDTO> getListaApuestas() {
		// Unchecked cast: only the List type is checked at runtime, so a wrong element type fails
		// later, where an element is used.
		return (List<ApuestaDTO>) getDato(LISTA_APUESTAS_KEY);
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
