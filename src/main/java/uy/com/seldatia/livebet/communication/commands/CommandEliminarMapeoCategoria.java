/*
 * Carries one MapeoCategoriaDTO as the payload of a delete command, stored and read back through
 * the inherited keyed data.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import uy.com.seldatia.livebet.communication.dto.alabama.MapeoCategoriaDTO;

public class CommandEliminarMapeoCategoria extends WebCommand {

	private static final long serialVersionUID = 1L;
	/**
	 * The single mapping DTO lives under this key; the getter casts whatever is stored here to
	 * MapeoCategoriaDTO.
	 */
	private static final String MAPEO_CATEGORIAS = "MAPEO_CATEGORIAS";
	
	public MapeoCategoriaDTO getMapeoCategoriaDTO() {
		return (MapeoCategoriaDTO)getDato(MAPEO_CATEGORIAS);
	}
	
	public void setMapeoCategoriaDTO(MapeoCategoriaDTO mapeoCategoriaDTO) {
		this.setDato(MAPEO_CATEGORIAS, mapeoCategoriaDTO);
	}
}
