/*
 * Holds a category-mapping reply as keyed entries in the inherited data store: each setter writes
 * an error code, an error message or a MapeoCategoriaDTO list under a fixed key, and the matching
 * getter reads that key back with a cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.alabama.MapeoCategoriaDTO;

public class ResultObtenerMapeoCategorias extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	private static final String MAPEO_CATEGORIAS = "MAPEO_CATEGORIAS";
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	/**
	 * Generics are erased, so the cast checks only that the stored value is a List; a wrong
	 * element type shows up later, when an element is read.
	 */
	@SuppressWarnings("unchecked")
	public List<MapeoCategoriaDTO> getMapeoCategorias() {
		return (List<MapeoCategoriaDTO>) getDato(MAPEO_CATEGORIAS);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	public void setMapeoCategorias(List<MapeoCategoriaDTO> mapeoCategorias) {
		setDato(MAPEO_CATEGORIAS, mapeoCategorias);
	}

	public void setMensajeError(String mensajeError) {
		setDato(MENSAJE_ERROR, mensajeError);
	}
}
