/*
 * Carries a category name as the single NOMBRE_CATEGORIAS entry of the inherited WebCommand data;
 * setNombreCategoria writes it and getNombreCategoria casts it back to String.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CommandObtenerCategorias extends WebCommand {
	private static final String NOMBRE_CATEGORIAS = "NOMBRE_CATEGORIAS";

	public String getNombreCategoria() {
		return (String)getDato(NOMBRE_CATEGORIAS);
	}

	public void setNombreCategoria(String nombreCategorias) {
		setDato(NOMBRE_CATEGORIAS, nombreCategorias);
	}

	private static final long serialVersionUID = 1L;
}
