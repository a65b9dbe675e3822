/*
 * Reports the outcome of the modificarPrioridad subcommand through the data inherited from
 * WebResult, holding only an Integer error code and a String error message under separate keys.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

/**
 * Resultado de subcommand modificarPrioridad
 *
 */
public class ResultModificarPrioridad extends WebResult {

	/**
	 * Public, so code outside the class can use the same key string.
	 */
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
    private static final long serialVersionUID = 1L;
	
	
    /**
     * Integer keeps a null code as null, with no unboxing.
     */
    public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}
	
	public void setCodigoError(Integer iCodigoError) {
		setDato(CODIGO_ERROR, iCodigoError);
	}

	public void setMensajeError(String sMensaje) {
		setDato(MENSAJE_ERROR, sMensaje);	
	}

}
