/*
 * Result payload returning two lists of InfoTotalesApuestasDTO, an overall set and a set per
 * afiliador, plus an error code and message. Both lists share one element type and differ only in
 * key, so a caller picks which view to read by choosing the getter.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoTotalesApuestasDTO;

@XmlRootElement(name = "obtenerTotalesApuestasResult")
public class ObtenerTotalesApuestasResult extends WebResult {
	
	/** Constantes */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
	private static final String KEY_TOTALES_APUESTAS = "KEY_TOTALES_APUESTAS";
	/**
	 * Separate key for the per-afiliador list; because both lists have the same type, calling the
	 * wrong setter would exchange the two views without any error.
	 */
	private static final String KEY_TOTALES_APUESTAS_POR_AFILIADOR = "KEY_TOTALES_APUESTAS_POR_AFILIADOR";
	
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Unchecked generic cast, as in the sibling getter below; element types are verified only on
	 * use.
	 */
	public List<InfoTotalesApuestasDTO> getListaTotalesApuestas() { return (List<InfoTotalesApuestasDTO>) this.getDato(KEY_TOTALES_APUESTAS); }
	public void setListaTotalesApuestas(List<InfoTotalesApuestasDTO> lista) { this.setDato(KEY_TOTALES_APUESTAS, lista); }

	public List<InfoTotalesApuestasDTO> getListaTotalesApuestasPorAfiliador() { return (List<InfoTotalesApuestasDTO>) this.getDato(KEY_TOTALES_APUESTAS_POR_AFILIADOR); }
	public void setListaTotalesApuestasPorAfiliador(List<InfoTotalesApuestasDTO> lista) { this.setDato(KEY_TOTALES_APUESTAS_POR_AFILIADOR, lista); }
	
	public Integer getCodigoError() { return (Integer) this.getDato(CODIGO_ERROR); }
	public void setCodigoError(Integer value) { this.setDato(CODIGO_ERROR, value); }
	
	public void setMensajeError(String value) { this.setDato(MENSAJE_ERROR, value); }
	public String getMensajeError() { return (String) this.getDato(MENSAJE_ERROR); }

}
