/*
 * Holds an event-priority reply as keyed entries in the inherited data store; each setter writes
 * under a fixed key and its getter reads that key back with a cast, so a value of another type
 * under the key throws ClassCastException on read.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.PrioridadEventoDTO;

public class ResultObtenerPrioridades extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	/**
	 * This key is public while the other keys are private, so code outside this class can address
	 * the message entry by the same key.
	 */
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String PRIORIDADES = "PRIORIDADES";
	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	@SuppressWarnings("unchecked")
	public List<PrioridadEventoDTO> getPrioridades() {
		return (List<PrioridadEventoDTO>) getDato(PRIORIDADES);
	}

	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	public void setMensajeError(String mensajeError) {
		setDato(MENSAJE_ERROR, mensajeError);
	}

	public void setPrioridades(List<PrioridadEventoDTO> prioridades) {
		setDato(PRIORIDADES, prioridades);
	}
}
