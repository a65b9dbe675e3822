/*
 * Reply to the active-bet refresh task that holds only an error code and message under two keys;
 * it extends AbstractResult directly rather than WebResult.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TareaActualizarApuestasActivasResult")
public class TareaActualizarApuestasActivasResult extends AbstractResult {
	
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";

	/**
	 * serial ID de la versión
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the stored code cast to Integer; a value of another type under the key throws
	 * ClassCastException.
	 */
	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	public void setMensajeError(String mensajeError) {
		setDato(MENSAJE_ERROR, mensajeError);
	}
}
