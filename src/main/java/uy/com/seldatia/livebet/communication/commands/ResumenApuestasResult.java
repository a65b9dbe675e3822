/*
 * Reply to a bet-summary request that holds a list of ResumenApuestaDTO rows, a single
 * ResumenApuestaDTO summary, and an error code and message, each under its own key in the
 * inherited data store.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ResumenApuestaDTO;

@XmlRootElement(name = "resumenApuestasResult")
public class ResumenApuestasResult extends WebResult {

	/**
	 * Serial ID de la versión
	 */
	private static final long serialVersionUID = 1L;

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	private static final String KEY_LIST_APUESTAS = "KEY_LIST_APUESTAS";
	private static final String KEY_RESUMEN = "KEY_RESUMEN";

	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";

	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	/**
	 * Only the List itself is checked by the cast at runtime; element types go unchecked because
	 * of erasure.
	 */
	@SuppressWarnings("unchecked")
	public List<ResumenApuestaDTO> getListaApuestas() {
		return (List<ResumenApuestaDTO>) getDato(KEY_LIST_APUESTAS);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	/**
	 * Uses the same DTO type as the list entries, so the summary and the rows share one shape.
	 */
	public ResumenApuestaDTO getResumen() {
		return (ResumenApuestaDTO) getDato(KEY_RESUMEN);
	}

	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	public void setListaApuestas(List<ResumenApuestaDTO> listaApuestas) {
		setDato(KEY_LIST_APUESTAS, listaApuestas);
	}

	public void setMensajeError(String mensajeError) {
		setDato(MENSAJE_ERROR, mensajeError);
	}

	public void setResumen(ResumenApuestaDTO resumen) {
		setDato(KEY_RESUMEN, resumen);
	}

}
