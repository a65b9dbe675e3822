package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

/**
 * Generic result for a web command and implementation
 * 
 */
@XmlRootElement(name = "obtenerApuestasResult")
public class ObtenerApuestasResult extends WebResult {

	private static final long serialVersionUID = 1L;

	// --------------------------------------
	// KEYS

	/** Key for lista apuestas **/
	private static final String LISTA_APUESTAS_KEY = "KEY_LISTA_APUESTAS";

	/** Key used for code error value **/
	private static final String CODIGO_ERROR_KEY = "CODIGO_ERROR";

	/** Key used for user message error value **/
	public static final String MENSAJE_ERROR_KEY = "MENSAJE_ERROR";

	// --------------------------------------
	// CONSTRUCTORS

	/**
	 * Constructor
	 */
	public ObtenerApuestasResult() {
		super();
	}

	// --------------------------------------
	// METHODS

	/**
	 * Get actual code error value
	 */
	public Integer getCodigoError() {
		// This class declares no RESULT_OK or RESULT_ERROR of its own, and the code stored here
		// may be any Integer or null.
		return (Integer) getDato(CODIGO_ERROR_KEY);
	}

	/**
	 * Set code error value
	 */
	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR_KEY, codigoError);
	}

	/**
	 * Set an user message error
	 */
	public void setMensajeError(String mensajeError) {
		// MENSAJE_ERROR_KEY is public here, so other code can address this entry by key directly.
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
		// Unchecked cast: the runtime checks only the List type, so a non-ApuestaDTO element fails
		// later, where it is used.
		return (List<ApuestaDTO>) getDato(LISTA_APUESTAS_KEY);
	}
	
	/**
	 * Gets an user message error
	 */
	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR_KEY);
	}
	
}
