/*
 * Reply to a memory status request holding a MemoriaDTO plus an error code and message, each
 * stored under its own key in the inherited data store and read back with a cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.MemoriaDTO;

@XmlRootElement(name = "statusMemoriaResult")
public class StatusMemoriaResult extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	private static final String KEY_MEMORIA = "KEY_MEMORIA";
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";

	/**
	 * Serial ID de la versión
	 */
	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	/**
	 * Returns whatever setMemoria stored; a value of another type under this key throws
	 * ClassCastException here.
	 */
	public MemoriaDTO getMemoria() {
		return (MemoriaDTO) getDato(KEY_MEMORIA);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	public void setMemoria(MemoriaDTO memoria) {
		setDato(KEY_MEMORIA, memoria);
	}

	public void setMensajeError(String mensajeError) {
		setDato(MENSAJE_ERROR, mensajeError);
	}
}
