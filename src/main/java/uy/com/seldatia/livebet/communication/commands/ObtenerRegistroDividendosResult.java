/*
 * Result payload returning a list of RegistroDividendoDTO with an error code and message, each
 * stored in the inherited data under a distinct key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.RegistroDividendoDTO;

@XmlRootElement(name = "ObtenerRegistroDividendosResult")
public class ObtenerRegistroDividendosResult extends WebResult {
	
	/** Constantes */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
	private static final String KEY_LISTA_REGISTRO_DIVIDENDOS = "KEY_LISTA_REGISTRO_DIVIDENDOS";
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Unchecked generic cast; element types are checked only when elements are read.
	 */
	public List<RegistroDividendoDTO> getListaRegistroDividendos() { return (List<RegistroDividendoDTO>) this.getDato(KEY_LISTA_REGISTRO_DIVIDENDOS); }
	public void setListaRegistroDividendos(List<RegistroDividendoDTO> lista) { this.setDato(KEY_LISTA_REGISTRO_DIVIDENDOS, lista); }
	
	public Integer getCodigoError() { return (Integer) this.getDato(CODIGO_ERROR); }
	public void setCodigoError(Integer value) { this.setDato(CODIGO_ERROR, value); }
	
	public void setMensajeError(String value) { this.setDato(MENSAJE_ERROR, value); }
	public String getMensajeError() { return (String) this.getDato(MENSAJE_ERROR); }

}
