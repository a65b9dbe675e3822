/*
 * Returns the obtenerDeportesCategoriasTorneos output through the data inherited from WebResult:
 * one DeporteCategoriaTorneoPrioridadesDTO under its own key, plus an error code and message. Each
 * getter casts what getDato returns for its key, and each setter writes to that same key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import uy.com.seldatia.livebet.communication.dto.DeporteCategoriaTorneoPrioridadesDTO;

/**
 * Resultado de subcommand obtenerDeportesCategoriasTorneos
 *
 */
public class ResultObtenerDeportesCategoriasTorneos extends WebResult {

	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	/**
	 * Uses the same key text as the sibling result for obtenerDeportesCategorias, but here it
	 * holds the prioridades DTO type.
	 */
	private static final String DEPORTE_CATEGORIA_TORNEO = "DEPORTE_CATEGORIA_TORNEO";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
    private static final long serialVersionUID = 1L;
	
	
    public DeporteCategoriaTorneoPrioridadesDTO getDeporteCategoriaTorneo() {
		// A value stored under this key that is not a DeporteCategoriaTorneoPrioridadesDTO throws
		// ClassCastException here.
		return (DeporteCategoriaTorneoPrioridadesDTO) getDato(DEPORTE_CATEGORIA_TORNEO);
	}
	
    public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}
	
	public void setDeporteCategoriaTorneo(DeporteCategoriaTorneoPrioridadesDTO d) {
		setDato(DEPORTE_CATEGORIA_TORNEO, d);
	}

	public void setCodigoError(Integer iCodigoError) {
		setDato(CODIGO_ERROR, iCodigoError);
	}

	public void setMensajeError(String sMensaje) {
		setDato(MENSAJE_ERROR, sMensaje);	
	}

}
