/*
 * Password recovery request identified by user, document and document type. It extends
 * ValidacionHashDTO rather than AutenticacionDTO, and its hash uses no token.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

public class RecuperarClaveDTO extends ValidacionHashDTO {

	private String documento;
	private Integer tipoDocumento;
	private String usuario;

	public String getDocumento() {
		return this.documento;
	}

	public Integer getTipoDocumento() {
		return this.tipoDocumento;
	}

	public String getUsuario() {
		return this.usuario;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Joins usuario, documento and tipoDocumento, so "ana", "123" and 1 give "ana1231". Any of
		// the three being null throws NullPointerException.
		return this.usuario.concat(this.documento).concat(this.tipoDocumento.toString());
	}

	public void setDocumento(final String documento) {
		this.documento = documento;
	}

	public void setTipoDocumento(final Integer tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public void setUsuario(final String usuario) {
		this.usuario = usuario;
	}
}
