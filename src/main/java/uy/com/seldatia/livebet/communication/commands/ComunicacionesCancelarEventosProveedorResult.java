/*
 * Result that reports an integer error code and an error message as keyed entries of the inherited
 * WebResult data, with a JAXB root element name.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ComunicacionesCancelarEventosProveedorResult")
public class ComunicacionesCancelarEventosProveedorResult extends WebResult {
	private static final String CODIGO_ERROR = "CODIGO_ERROR";

	/**
	 * This key is public, unlike CODIGO_ERROR, so other classes can refer to the message key by
	 * name.
	 */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final long serialVersionUID = 1L;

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
