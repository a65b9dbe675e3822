/*
 * Reports the outcome of deleting an import, as an XML root element named
 * ResultEliminarImportacion. It has no fields of its own. The typed accessors store the error code
 * and message through the inherited getDato and setDato under fixed keys.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ResultEliminarImportacion")
public class ResultEliminarImportacion extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		// A null stored value is returned as null. A value of another type under this key throws
		// ClassCastException here.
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
