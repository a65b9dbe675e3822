/*
 * Wraps a single CategoriaDTO as the payload of a delete command, stored and read through the
 * inherited keyed data under one constant key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import uy.com.seldatia.livebet.communication.dto.alabama.CategoriaDTO;

public class CommandEliminarCategoria extends WebCommand {

	private static final long serialVersionUID = 1L;
	/**
	 * The plural key name holds a single CategoriaDTO, not a list; the getter casts to
	 * CategoriaDTO.
	 */
	private static final String CATEGORIAS = "CATEGORIAS";
	
	public CategoriaDTO getCategoriaDTO() {
		return (CategoriaDTO)getDato(CATEGORIAS);
	}
	
	public void setCategoriaDTO(CategoriaDTO categoriaDTO) {
		this.setDato(CATEGORIAS, categoriaDTO);
	}
}
