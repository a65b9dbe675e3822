/*
 * Returns an error code and error message, each held under its own string key in the data
 * inherited from WebResult and cast back on read.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

public class ResultGuardarConfigLineasCombinables extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	/**
	 * The message key is public so that other classes can reach that entry; the code key is
	 * private.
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
