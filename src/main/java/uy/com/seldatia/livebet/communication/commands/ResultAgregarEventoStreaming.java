/*
 * Returns a list of InfoEventoDTO plus an error code and message. All three are entries in the
 * data inherited from WebResult, stored under string keys and read back with casts.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;

public class ResultAgregarEventoStreaming extends WebResult{

	private static final String ASOCIATRES = "ASOCIATRES";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	/**
	 * The message key is public, while ASOCIATRES and CODIGO_ERROR are private and reachable only
	 * through the accessors.
	 */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	private static final long serialVersionUID = 1L;
	
	public List<InfoEventoDTO> getAsociatres() {
		// Unchecked cast: the list's element type is not verified here, so an entry holding other
		// objects fails only when an element is used as an InfoEventoDTO.
		return (List<InfoEventoDTO>)this.getDato(ASOCIATRES); 
	}
	
	public Integer getCodigoError() {

		return (Integer) this.getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {

		return (String) this.getDato(MENSAJE_ERROR);
	}

	public void setAsociatres(List<InfoEventoDTO> asociatres) {
		this.setDato(ASOCIATRES, asociatres);
	}
	
	public void setCodigoError(Integer codigoError) {

		this.setDato(CODIGO_ERROR, codigoError);
	}

	public void setMensajeError(String mensajeError) {

		this.setDato(MENSAJE_ERROR, mensajeError);
	}
	
}
