package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractTO;

/**
 * Pairs a user's identity (username, document and document type) with two control flags, on bet
 * amount and on possible prize.
 */
public class UsuarioListaPurpuraDTO extends AbstractTO {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boolean wrappers rather than primitives, so each control flag can be true, false or null.
	 * Null means it was never set, and callers that unbox it must handle that case.
	 */
	private Boolean controlMontoApuestas;
	
	private Boolean controlPremioPosible;
	
	private String documento;
	
	private String tipoDoc;
	
	private String usuario;
	
	public Boolean getControlMontoApuestas() {
		return controlMontoApuestas;
	}
	
	public Boolean getControlPremioPosible() {
		return controlPremioPosible;
	}
	
	public String getDocumento() {
		return documento;
	}
	
	public String getTipoDoc() {
		return tipoDoc;
	}
	
	public String getUsuario() {
		return usuario;
	}
	
	public void setControlMontoApuestas(Boolean controlMontoApuestas) {
		this.controlMontoApuestas = controlMontoApuestas;
	}
	
	public void setControlPremioPosible(Boolean controlPremioPosible) {
		this.controlPremioPosible = controlPremioPosible;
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
