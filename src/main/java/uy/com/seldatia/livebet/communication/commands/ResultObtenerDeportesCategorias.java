/*
 * Returns the obtenerDeportesCategorias output through the data inherited from WebResult: one
 * DeporteCategoriaTorneoDTO under its own key, plus an error code and message. Each getter casts
 * what getDato returns for its key, and each setter writes to that same key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import uy.com.seldatia.livebet.communication.dto.DeporteCategoriaTorneoDTO;

/**
 * Resultado de subcommand obtenerDeportesCategorias
 *
 */
public class ResultObtenerDeportesCategorias extends WebResult {

	/**
	 * Public, so code outside the class can use the same key string.
	 */
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String DEPORTE_CATEGORIA_TORNEO = "DEPORTE_CATEGORIA_TORNEO";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
    private static final long serialVersionUID = 1L;
	
	
    public DeporteCategoriaTorneoDTO getDeporteCategoriaTorneo() {
		// A null from getDato passes through the cast; a value of another type throws
		// ClassCastException.
		return (DeporteCategoriaTorneoDTO) getDato(DEPORTE_CATEGORIA_TORNEO);
	}
	
    public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}
	
	public void setDeporteCategoriaTorneo(DeporteCategoriaTorneoDTO d) {
		setDato(DEPORTE_CATEGORIA_TORNEO, d);
	}
	
	public void setCodigoError(Integer iCodigoError) {
		setDato(CODIGO_ERROR, iCodigoError);
	}

	public void setMensajeError(String sMensaje) {
		setDato(MENSAJE_ERROR, sMensaje);	
	}

}
