/*
 * Carries one CategoriaDTO, stored under the key CATEGORIAS. The getter casts whatever is stored
 * there back to CategoriaDTO.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import uy.com.seldatia.livebet.communication.dto.alabama.CategoriaDTO;

public class CommandAgregarCategoria extends WebCommand {

	/**
	 * Holds a single DTO, despite the plural key.
	 */
	private static final String CATEGORIAS="CATEGORIAS";
	private static final long serialVersionUID = 1L;

	public CategoriaDTO getCategoriaDTO() {
		return  (CategoriaDTO)getDato(CATEGORIAS); 
	}

	public void setCategoriaDTO(CategoriaDTO categoriaDTO) {
		 setDato(CATEGORIAS,categoriaDTO);
	}
	
	
}
