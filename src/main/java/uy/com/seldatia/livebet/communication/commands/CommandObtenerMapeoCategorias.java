/*
 * Carries a mapping name and a regular expression string as two keyed entries of the inherited
 * WebCommand data, and each getter casts its entry back to String.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CommandObtenerMapeoCategorias extends WebCommand {

	private static final String NOMBRE_MAPEO_CATEGORIA = "NOMBRE_MAPEO_CATEGORIA";
	/**
	 * The pattern is stored as plain text; nothing here compiles or validates it.
	 */
	private static final String EXPRESION_REGULAR = "EXPRESION_REGULAR";
	
	
	public String getExpresionRegular() {
		return (String)getDato(EXPRESION_REGULAR);
	}

	public void setExpresionRegular(String expresionRegular) {
		setDato(EXPRESION_REGULAR, expresionRegular);
	}
	
	public String getNombreMapeoCategoria() {
		return (String)getDato(NOMBRE_MAPEO_CATEGORIA);
	}

	public void setNombreMapeoCategoria(String nombreMapeoCategoria) {
		setDato(NOMBRE_MAPEO_CATEGORIA, nombreMapeoCategoria);
	}
	
	
	private static final long serialVersionUID = 1L;
	
}
