/*
 * Result payload returning a list of AuditoriaDTO entries along with an error code and message,
 * each kept in the inherited data under a distinct string key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.AuditoriaDTO;

@XmlRootElement(name = "ObtenerOperacionesResult")
public class ObtenerOperacionesResult extends WebResult {
	
	/** Constantes */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	/**
	 * Private, so code outside this class reaches the error code only through the accessors.
	 */
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
	private static final String KEY_LISTA_OPERACIONES = "KEY_LISTA_OPERACIONES";
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Unchecked cast: a stored List with other element types passes here and only fails when an
	 * element is used as AuditoriaDTO.
	 */
	public List<AuditoriaDTO> getListaOperaciones() { return (List<AuditoriaDTO>) this.getDato(KEY_LISTA_OPERACIONES); }
	public void setListaOperaciones(List<AuditoriaDTO> lista) { this.setDato(KEY_LISTA_OPERACIONES,lista); }
	
	public Integer getCodigoError() { return (Integer) this.getDato(CODIGO_ERROR); }
	public void setCodigoError(Integer value) { this.setDato(CODIGO_ERROR, value); }
	
	public void setMensajeError(String value) { this.setDato(MENSAJE_ERROR, value); }
	public String getMensajeError() { return (String) this.getDato(MENSAJE_ERROR); }

}
