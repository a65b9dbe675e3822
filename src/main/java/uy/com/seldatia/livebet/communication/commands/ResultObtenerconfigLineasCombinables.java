/*
 * Holds a combinable-line configuration reply as keyed entries in the inherited data store, with
 * each setter paired with a getter on the same key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.ConfigLineaCombinableDTO;

public class ResultObtenerconfigLineasCombinables extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	private static final String CONFIG_LINEAS_COMBINABLES = "CONFIG_LINEAS_COMBINABLES";
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	/**
	 * Reads the entry written by setLineasCombinables; the key is CONFIG_LINEAS_COMBINABLES even
	 * though the accessor names drop the CONFIG prefix, and only the List type is checked by the
	 * cast.
	 */
	@SuppressWarnings("unchecked")
	public List<ConfigLineaCombinableDTO> getLineasCombinables() {
		return (List<ConfigLineaCombinableDTO>) getDato(CONFIG_LINEAS_COMBINABLES);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	public void setLineasCombinables(List<ConfigLineaCombinableDTO> lineasCombinables) {
		setDato(CONFIG_LINEAS_COMBINABLES, lineasCombinables);
	}

	public void setMensajeError(String mensajeError) {
		setDato(MENSAJE_ERROR, mensajeError);
	}
}
