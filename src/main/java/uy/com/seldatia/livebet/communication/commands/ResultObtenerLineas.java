/*
 * Returns the obtenerLineas output through the data inherited from WebResult: a list of LineaDTO
 * under one key, plus an error code and message under their own keys. Each getter casts what
 * getDato returns for its key, and each setter writes to that same key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.LineaDTO;

/**
 * Resultado de subcommand obtenerLineas
 *
 */
public class ResultObtenerLineas extends WebResult {

	/**
	 * Public, so code outside the class can use the same key string.
	 */
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String LINEAS = "LINEAS";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
    private static final long serialVersionUID = 1L;
	
	
    @SuppressWarnings("unchecked")
	public List<LineaDTO> getLineas() {
		// The cast to List of LineaDTO is unchecked, so wrong element types only fail when an
		// element is read.
		return (List<LineaDTO>) getDato(LINEAS);
	}
	
    public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}
	
	public void setLineas(List<LineaDTO> listaLineas) {
		setDato(LINEAS, listaLineas);
	}
	
	public void setCodigoError(Integer iCodigoError) {
		setDato(CODIGO_ERROR, iCodigoError);
	}

	public void setMensajeError(String sMensaje) {
		setDato(MENSAJE_ERROR, sMensaje);	
	}

}
