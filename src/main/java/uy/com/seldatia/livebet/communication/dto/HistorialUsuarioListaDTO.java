/*
 * Describes one history entry tying a user to a lista, with documento, tipoDoc, lista, tipo,
 * motivo, fecha and usuario all held as Strings on top of AbstractTO. Fields are set and read
 * through plain accessors with no validation.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractTO;

public class HistorialUsuarioListaDTO extends AbstractTO{


	private static final long serialVersionUID = 1L;

	private String documento; 
	/**
	 * The date is kept as text, so its format is whatever the filling code produces, and nothing
	 * here parses it.
	 */
	private String fecha; 
	private String lista;
	
	private String motivo;
	private String tipo;
	private String tipoDoc;	
	private String usuario;
	public String getDocumento() {
		return documento;
	}
	public String getFecha() {
		return fecha;
	}
	public String getLista() {
		return lista;
	}
	public String getMotivo() {
		return motivo;
	}
	public String getTipo() {
		return tipo;
	}
	public String getTipoDoc() {
		return tipoDoc;
	}
	public String getUsuario() {
		return usuario;
	}
	public void setDocumento(String documento) {
		this.documento = documento;
	}
	public void setFecha(String fecha) {
		this.fecha = fecha;
	}
	public void setLista(String lista) {
		this.lista = lista;
	}
	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public void setTipoDoc(String tipoDoc) {
		this.tipoDoc = tipoDoc;
	}
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	
	
}
