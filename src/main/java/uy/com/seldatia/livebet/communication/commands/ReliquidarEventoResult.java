/*
 * Carries an error code and an error message as separate entries in the data inherited from
 * WebResult, each stored and read back under a private or public string key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "reliquidarEventoResult")
public class ReliquidarEventoResult extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	/**
	 * This key is public while the code key is private, so other classes can address the message
	 * entry directly.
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
