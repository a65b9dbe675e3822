package uy.com.seldatia.secondchance.core.communication.commands;

import framework.communication.data.AbstractResult;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.secondchance.core.communication.dto.RaspaditaTO;

/**
 * 
 * Resultado de la obtención de los datos de una raspadita
 *
 */

@XmlRootElement(name = "ObtenerRaspaditaResult")
public class ObtenerRaspaditaResult extends AbstractResult {

	/**
	 * Campo para el serilizable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Clave para el valor del código de respuesta:
	 * 1: Raspadita existe.
	 * 2: Raspadita no existe.
	 * 3: Servicio no disponible. 
	 */
	private static final String CODIGO_RESPUESTA = "codigoRespuesta";
	
	/**
	 * Código cuando existe la raspadita
	 */
	public static final String CODIGO_RESPUESTA_EXISTE = "1";
	
	/**
	 * Código cuando no existe la raspadita.
	 */
	public static final String CODIGO_RESPUESTA_NO_EXISTE = "2";
	
	/**
	 * Código cuando Servicio no disponible.
	 */
	public static final String CODIGO_RESPUESTA_SERVICIO_NO_DISPONIBLE = "3";
	
	/**
	 * Clave para el valor del mensaje de respuesta.
	 */
	private static final String MENSAJE = "mensaje";
	
	/**
	 * Clave para el valor del objeto RaspaditaTO.
	 */
	private static final String RASPADITA = "RASPADITA";
	
	/**
	 * Obtiene el código de respuesta de la operación.
	 * @return String
	 */
	public String getCodigoRespuesta() {
		// Codes are Strings, so compare them with equals against the CODIGO_RESPUESTA_* constants.
		// Using == would compare references.
		return (String) getDato(CODIGO_RESPUESTA);
	}
	
	/**
	 * El mensaje de la respuesta.
	 * @return String
	 */
	public String getMensaje() {
		return (String) getDato(MENSAJE);
	}
	
	/**
	 * Los datos de una raspadita.
	 * @return RaspaditaTO
	 */
	public RaspaditaTO getRaspaditaTO() {
		// The cast is unchecked until run time. Storing another type under RASPADITA fails here
		// with ClassCastException, while an absent value yields null.
		return (RaspaditaTO) getDato(RASPADITA);
	}
	
	/**
	 * Establece el código de respuesta de la operación.
	 * @param codigoRespuesta el código de respuesta de la operación.
	 */
	public void setCodigoRespuesta(String codigoRespuesta) {
		// No check that the code is one of the three constants; any String, including null, is
		// stored.
		setDato(CODIGO_RESPUESTA, codigoRespuesta);
	}
	
	/**
	 * Establece el mensaje resultado de la operación.
	 * @param mensaje el mensaje resultado de la operación.
	 */
	public void setMensaje(String mensaje) {
		setDato(MENSAJE, mensaje);
	}
	
	/**
	 * Establece el objeto RaspaditaTO resultado de la operación.
	 * @param raspaditaTO el objeto RaspaditaTO resultado de la operación.
	 */
	public void setRaspaditaTO(RaspaditaTO raspaditaTO) {
		setDato(RASPADITA, raspaditaTO);
	}
}
