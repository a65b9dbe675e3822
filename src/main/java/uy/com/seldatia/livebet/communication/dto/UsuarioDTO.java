/*
 * Identifies a user by username plus a document number and document type. All three are plain
 * strings with no checks, and serialization and any shared behavior come from AbstractTO.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractTO;

public class UsuarioDTO extends AbstractTO {
	
	private static final long serialVersionUID = 1L;
	
	private String documento;
	
	private String tipoDoc;
	
	private String usuario;
	
	public String getDocumento() {
		return documento;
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
	
	public void setTipoDoc(String tipoDoc) {
		this.tipoDoc = tipoDoc;
	}
	
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	
}
