/*
 * Result payload returning a list of UsuarioListaPurpuraDTO along with an error code and message,
 * each stored under its own key in the inherited data.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.UsuarioListaPurpuraDTO;

@XmlRootElement(name = "obtenerUsuariosListaPurpuraResult")
public class ObtenerUsuariosListaPurpuraResult extends WebResult {
	
	/** Constantes */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
	private static final String KEY_LISTA_USUARIOS = "KEY_LISTA_USUARIOS";
	

	private static final long serialVersionUID = 1L;
	
	/**
	 * Unchecked generic cast; elements are checked for type only when read.
	 */
	public List<UsuarioListaPurpuraDTO> getListaUsuarios() { return (List<UsuarioListaPurpuraDTO>) this.getDato(KEY_LISTA_USUARIOS); }
	public void setListaUsuarios(List<UsuarioListaPurpuraDTO> lista) { this.setDato(KEY_LISTA_USUARIOS, lista); }
	
	public Integer getCodigoError() { return (Integer) this.getDato(CODIGO_ERROR); }
	public void setCodigoError(Integer value) { this.setDato(CODIGO_ERROR, value); }
	
	public void setMensajeError(String value) { this.setDato(MENSAJE_ERROR, value); }
	public String getMensajeError() { return (String) this.getDato(MENSAJE_ERROR); }

}
