/*
 * Pairs a priority id with its new integer value, kept as two keyed entries of the inherited
 * WebCommand data.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CommandModificarPrioridad extends WebCommand {
	private static final String ID_PRIORIDAD = "ID_PRIORIDAD";
	/**
	 * getPrioridad and setPrioridad both read and write the entry stored under VALOR.
	 */
	private static final String VALOR = "VALOR";

	public Long getIdPrioridad() {
		return (Long)getDato(ID_PRIORIDAD);
	}

	public Integer getPrioridad() {
		return (Integer)getDato(VALOR);
	}

	public void setIdPrioridad(Long idPrioridad) {
		setDato(ID_PRIORIDAD, idPrioridad);
	}

	public void setPrioridad(Integer prioridad) {
		setDato(VALOR, prioridad);
	}

	private static final long serialVersionUID = 1L;	
}
