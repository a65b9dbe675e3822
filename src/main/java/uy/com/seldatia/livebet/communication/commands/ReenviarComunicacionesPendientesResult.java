/*
 * Reports an outcome as an error code and an error message. Each value sits under its own string
 * key in the data inherited from WebResult, and each getter reads it back with a cast to the
 * setter's type.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "reenviarComunicacionesPendientesResult")
public class ReenviarComunicacionesPendientesResult  extends WebResult{

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	/**
	 * Unlike the code key, this key is public, so code outside the class can reach the message
	 * entry directly by the same key.
	 */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {

		return (Integer) this.getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {

		return (String) this.getDato(MENSAJE_ERROR);
	}

	public void setCodigoError(Integer codigoError) {

		this.setDato(CODIGO_ERROR, codigoError);
	}

	public void setMensajeError(String mensajeError) {

		this.setDato(MENSAJE_ERROR, mensajeError);
	}
}
