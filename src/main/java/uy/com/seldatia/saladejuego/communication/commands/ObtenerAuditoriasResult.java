package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.AuditoriaDTO;

/**
 * Generic result for a web command and implementation
 * 
 */
@XmlRootElement(name = "obtenerAuditoriasResult")
public class ObtenerAuditoriasResult extends WebResult {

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

	/** Key for lista coleccion **/
	private static final String LISTA_KEY = "LISTA";

	/** Key used for code error value **/
	private static final String CODIGO_ERROR_KEY = "CODIGO_ERROR";

	/** Key used for user message error value **/
	private static final String MENSAJE_ERROR_KEY = "MENSAJE_ERROR";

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
		// Any Integer, or null, is accepted; nothing limits it to RESULT_OK or RESULT_ERROR.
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
	 * Set lista
	 * @param lista - Lista de auditorias
	 */
	public void setLista(List<AuditoriaDTO> lista) {
		// Stored under the plain key LISTA, unlike the KEY_LISTA_ prefixed keys in the bet
		// results.
		setDato(LISTA_KEY, lista);
	}

	/**
	 * Gets lista de auditorias
	 * @return List<AuditoriaDTO>
	 */
	public List<AuditoriaDTO> getLista() {
		// Unchecked cast: the runtime checks only the List type, so a non-AuditoriaDTO element
		// fails later, where it is used.
		return (List<AuditoriaDTO>)getDato(LISTA_KEY);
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
