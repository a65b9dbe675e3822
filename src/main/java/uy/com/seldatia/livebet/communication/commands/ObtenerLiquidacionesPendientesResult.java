/*
 * Result payload returning a list of AccionDTO together with an error code and message, all held
 * in the inherited data under string keys.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.AccionDTO;

@XmlRootElement(name = "obtenerLiquidacionesPendientesResult")
public class ObtenerLiquidacionesPendientesResult extends WebResult {
	
	/** Constantes */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
	private static final String KEY_LISTA_ACCIONES = "KEY_LISTA_ACCIONES";
	

	private static final long serialVersionUID = 1L;
	
	/**
	 * Unchecked generic cast: only the List type is verified here, not the element types.
	 */
	public List<AccionDTO> getListaAcciones() { return (List<AccionDTO>) this.getDato(KEY_LISTA_ACCIONES); }
	public void setListaAcciones(List<AccionDTO> lista) { this.setDato(KEY_LISTA_ACCIONES, lista); }
	
	public Integer getCodigoError() { return (Integer) this.getDato(CODIGO_ERROR); }
	public void setCodigoError(Integer value) { this.setDato(CODIGO_ERROR, value); }
	
	public void setMensajeError(String value) { this.setDato(MENSAJE_ERROR, value); }
	public String getMensajeError() { return (String) this.getDato(MENSAJE_ERROR); }

}
