/*
 * Wraps one MapeoCategoriaDTO as a keyed entry of the inherited WebCommand data, so the mapping
 * travels inside the command object.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import uy.com.seldatia.livebet.communication.dto.alabama.MapeoCategoriaDTO;

public class CommandModificarMapeoCategoria extends WebCommand {
	private static final String MAPEO_CATEGORIAS = "MAPEO_CATEGORIAS";
	
	
	public MapeoCategoriaDTO getMapeoCategoriaDTO() {
		// If an entry of any other type is stored under MAPEO_CATEGORIAS, this cast throws
		// ClassCastException.
		return (MapeoCategoriaDTO)getDato(MAPEO_CATEGORIAS);
	}

	public void setMapeoCategoriaDTO(MapeoCategoriaDTO mapeoCategoriaDTO) {
		setDato(MAPEO_CATEGORIAS, mapeoCategoriaDTO);
	}

	
	private static final long serialVersionUID = 1L;
	
	
}
