/*
 * Result for XML root element actualizarToolTipsResult. It keeps an error code and message in the
 * inherited WebResult data through setDato and getDato.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "actualizarToolTipsResult")
public class ActualizarToolTipsResult extends WebResult {

	private static final long serialVersionUID = 1L;

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	/**
	 * Public, unlike CODIGO_ERROR, so the message entry can be named from outside.
	 */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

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
