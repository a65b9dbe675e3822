/*
 * Reports an outcome through an error code and an error message held in the WebResult data map.
 * SUCCESS_CODE and FAILURE_CODE are constants for the code, but nothing here limits setCodigoError
 * to them.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "eliminarPagoApuestaResult")
public class EliminarPagoApuestaResult extends WebResult {

	private static final long serialVersionUID = 1L;
	public static final int SUCCESS_CODE = 1;
	public static final int FAILURE_CODE = 0;
	private static final String CODIGO_ERROR_KEY = "CODIGO_ERROR";
	private static final String MENSAJE_ERROR_KEY = "MENSAJE_ERROR";

	/**
	 * Returns the boxed Integer, so a stored null makes an int comparison such as == SUCCESS_CODE
	 * throw NullPointerException on unboxing.
	 */
	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR_KEY);
	}

	public void setCodigoError(Integer codigo) {
		setDato(CODIGO_ERROR_KEY, codigo);
	}

	public void setMensajeError(String mensaje) {
		setDato(MENSAJE_ERROR_KEY, mensaje);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR_KEY);
	}

}
