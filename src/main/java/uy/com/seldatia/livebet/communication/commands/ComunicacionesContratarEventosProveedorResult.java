/*
 * Holds an integer error code and a message text as keyed entries of the inherited WebResult data;
 * the JAXB annotation names its root element.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ComunicacionesContratarEventosProveedorResult")
public class ComunicacionesContratarEventosProveedorResult extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	
	private static final long serialVersionUID = 1L;

	/**
	 * Returning Integer rather than int lets a null entry pass through as null instead of failing
	 * on unboxing.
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
