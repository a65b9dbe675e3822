/*
 * Returns the obtenerCategorias output through the data inherited from WebResult: a list of
 * CategoriaDTO under one key, plus an error code and message under their own keys. Each getter
 * casts what getDato returns for its key, and each setter writes to that same key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.alabama.CategoriaDTO;

/**
 * Resultado de subcommand obtenerCategorias
 *
 */
public class ResultObtenerCategorias extends WebResult {

	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CATEGORIAS = "CATEGORIAS";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
    private static final long serialVersionUID = 1L;
	
	
    /**
     * The cast to List of CategoriaDTO is unchecked, so a list with other element types only fails
     * when an element is read.
     */
    @SuppressWarnings("unchecked")
	public List<CategoriaDTO> getCategorias() {
		return (List<CategoriaDTO>) getDato(CATEGORIAS);
	}
	
    public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}
	
	/**
	 * Stores the list under the key that getCategorias reads.
	 */
	public void setCategorias(List<CategoriaDTO> listaCategorias) {
		setDato(CATEGORIAS, listaCategorias);
	}
	
	public void setCodigoError(Integer iCodigoError) {
		setDato(CODIGO_ERROR, iCodigoError);
	}

	public void setMensajeError(String sMensaje) {
		setDato(MENSAJE_ERROR, sMensaje);	
	}

}
