/*
 * Result payload returning a list of LineaDTO plus an error code and message, each stored in the
 * inherited data under its own string key. Each setter and getter share one constant, so a value
 * is reached only through the getter that uses the same key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.LineaDTO;

@XmlRootElement(name = "obtenerLineasSinLiquidarResult")
public class ObtenerLineasSinLiquidarResult extends WebResult {
	
	/** Constantes */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
	private static final String KEY_LISTA_LINEAS_SIN_lIQUIDAR = "KEY_LISTA_LINEAS_SIN_lIQUIDAR";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The generic cast is unchecked, so a List holding other element types passes here and fails
	 * only when an element is read as LineaDTO.
	 */
	public List<LineaDTO> getListaLineas() { return (List<LineaDTO>) this.getDato(KEY_LISTA_LINEAS_SIN_lIQUIDAR); }
	public void setListaLineas(List<LineaDTO> value) { this.setDato(KEY_LISTA_LINEAS_SIN_lIQUIDAR, value); }
	
	public Integer getCodigoError() { return (Integer) this.getDato(CODIGO_ERROR); }
	public void setCodigoError(Integer value) { this.setDato(CODIGO_ERROR, value); }
	
	public void setMensajeError(String value) { this.setDato(MENSAJE_ERROR, value); }
	public String getMensajeError() { return (String) this.getDato(MENSAJE_ERROR); }

}
