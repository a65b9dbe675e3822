/*
 * Serializable result of a password change holding one Boolean. The no-arg constructor leaves it
 * null, and the other constructor sets it.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import java.io.Serializable;

public class ResponseChangePasswordDTO implements Serializable {

	private static final long serialVersionUID = -861996754580372085L;

	private Boolean cambiado;

	public ResponseChangePasswordDTO() {
		super();
	}

	public ResponseChangePasswordDTO(final Boolean cambiado) {
		super();
		this.cambiado = cambiado;
	}

	public Boolean getCambiado() {
		return cambiado;
	}

	public void setCambiado(final Boolean cambiado) {
		this.cambiado = cambiado;
	}

}
