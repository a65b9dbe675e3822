/*
 * Result payload returning a single HistoricoEventoDTO under KEY_RESULTADO, plus an error code and
 * message under their own keys in the inherited data.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.HistoricoEventoDTO;

@XmlRootElement(name = "obtenerResultadoLineasEventoResult")
public class ObtenerResultadoLineasEventoResult extends WebResult {

	private static final long serialVersionUID = 1L;
	
	/** Constantes */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
	private static final String KEY_RESULTADO = "KEY_RESULTADO";

	/**
	 * Despite the plural name, this returns one HistoricoEventoDTO; a value of another type under
	 * this key makes the cast throw ClassCastException.
	 */
	public HistoricoEventoDTO getResultados() { return (HistoricoEventoDTO) this.getDato(KEY_RESULTADO); }
	
	public void setResultados(HistoricoEventoDTO value) { this.setDato(KEY_RESULTADO, value); }
	
	public Integer getCodigoError() { return (Integer) this.getDato(CODIGO_ERROR); }
	public void setCodigoError(Integer value) { this.setDato(CODIGO_ERROR, value); }
	
	public void setMensajeError(String value) { this.setDato(MENSAJE_ERROR, value); }
	public String getMensajeError() { return (String) this.getDato(MENSAJE_ERROR); }
}
