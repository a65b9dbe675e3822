/*
 * Stores one affected line id together with the list of line ids it may combine with, both in the
 * inherited keyed data, as the payload of a save command.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.List;

public class CommandGuardarConfigLineasCombinables extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String IDS_LINEAS_COMBINADAS = "IDS_LINEAS_COMBINADAS";
	private static final String LINEA_AFECTADA = "LINEA_AFECTADA";

	public Long getIdLineaAfectada() {
		return (Long) this.getDato(LINEA_AFECTADA);
	}
	
	public List<Long> getLineasCombinadas() {
		// The generic cast is unchecked at run time: a list holding non-Long elements is returned
		// without error and only fails when an element is used as a Long.
		return (List<Long>) this.getDato(IDS_LINEAS_COMBINADAS);
	}
	
	public void setIdLineaAfectada(Long linea) {
		this.setDato(LINEA_AFECTADA, linea);
	}
	
	/**
	 * The list reference is stored as given, so later changes made to it through that reference
	 * are visible through getLineasCombinadas.
	 */
	public void setLineasCombinadas(List<Long> lineas) {
		this.setDato(IDS_LINEAS_COMBINADAS, lineas);
	}
}
