/*
 * Holds a translations reply, made of an error code, an error message and a TraduccionesDTO list,
 * each stored under its own string key through setDato and read back through getDato.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.TraduccionesDTO;

public class ResultObtenerTraducciones extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String TRADUCCIONES = "TRADUCCIONES";
	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	/**
	 * The cast is unchecked: at runtime only the List type is verified, not that its elements are
	 * TraduccionesDTO.
	 */
	@SuppressWarnings("unchecked")
	public List<TraduccionesDTO> getTraducciones() {
		return (List<TraduccionesDTO>) getDato(TRADUCCIONES);
	}

	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	public void setMensajeError(String mensajeError) {
		setDato(MENSAJE_ERROR, mensajeError);
	}

	public void setTraducciones(List<TraduccionesDTO> traducciones) {
		setDato(TRADUCCIONES, traducciones);
	}
}
