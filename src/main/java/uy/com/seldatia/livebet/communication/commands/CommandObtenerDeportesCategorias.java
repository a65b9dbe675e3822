/*
 * Request command with no data of its own; it carries only the inherited WebCommand state.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

/**
 * Comando obtener deportes categorias
 * 
 */
public class CommandObtenerDeportesCategorias extends WebCommand {

	private static final long serialVersionUID = 1L;

}
