/*
 * Carries one MapeoCategoriaDTO under the key MAPEO_CATEGORIAS. The getter casts the stored object
 * back to that type and fails with ClassCastException if another type was put there.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import uy.com.seldatia.livebet.communication.dto.alabama.MapeoCategoriaDTO;

public class CommandAgregarMapeoCategoria  extends WebCommand {


	private static final String MAPEO_CATEGORIAS="MAPEO_CATEGORIAS";
	private static final long serialVersionUID = 1L;

	public MapeoCategoriaDTO getMapeoCategoriaDTO() {
		return (MapeoCategoriaDTO) this.getDato(MAPEO_CATEGORIAS);
	}

	public void setMapeoCategoriaDTO(MapeoCategoriaDTO mapeoCategoriaDTO) {
		this.setDato(MAPEO_CATEGORIAS, mapeoCategoriaDTO);
	}
}
