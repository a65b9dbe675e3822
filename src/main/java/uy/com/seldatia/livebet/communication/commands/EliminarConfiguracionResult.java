/*
 * Result that carries an error code and message, each stored under a string key through
 * WebResult's setDato and read back with getDato and a cast; JAXB maps it to the annotated root
 * element.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class EliminarConfiguracionResult.
 */
@XmlRootElement(name = "eliminarConfiguracionResult")
public class EliminarConfiguracionResult extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		// The cast throws ClassCastException if something other than an Integer was stored under
		// this key.
		return (Integer) this.getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) this.getDato(MENSAJE_ERROR);
	}

	/**
	 * @param codigoError
	 *            the codigoError to set
	 */
	public void setCodigoError(Integer codigoError) {
		this.setDato(CODIGO_ERROR, codigoError);
	}

	/**
	 * @param mensajeError
	 *            the mensajeError to set
	 */
	public void setMensajeError(String mensajeError) {
		this.setDato(MENSAJE_ERROR, mensajeError);
	}

}
