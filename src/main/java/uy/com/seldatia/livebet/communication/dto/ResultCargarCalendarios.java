/*
 * Reports the outcome of loading calendars, serialized as an XML root element named
 * resultCargarCalendarios. It has no fields of its own. It keeps an error code and an error
 * message through the inherited getDato and setDato, each under its own string key.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resultCargarCalendarios")
public class ResultCargarCalendarios extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		// Casts whatever is stored under the key; a null passes through unchanged, but a
		// non-Integer value placed there directly with setDato would throw ClassCastException.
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
