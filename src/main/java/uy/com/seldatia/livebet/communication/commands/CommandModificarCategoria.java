/*
 * Wraps one CategoriaDTO for a category update, storing it in the inherited WebCommand store under
 * the key CATEGORIAS and casting it back on read.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import uy.com.seldatia.livebet.communication.dto.alabama.CategoriaDTO;

public class CommandModificarCategoria extends WebCommand {

	private static final String CATEGORIAS = "CATEGORIAS";

	private static final long serialVersionUID = 1L;

	public CategoriaDTO getCategoriaDTO() {
		return (CategoriaDTO) this.getDato(CATEGORIAS);
	}

	public void setCategoriaDTO(CategoriaDTO categoriaDTO) {
		this.setDato(CATEGORIAS, categoriaDTO);
	}
}
