/*
 * Response to a password change holding one Boolean, cambiado, which is null after the no-argument
 * constructor until it is set.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;

public class ResponseChangePasswordDTO implements Serializable {

	private static final long serialVersionUID = -861996754580372085L;
	private Boolean cambiado;

	public ResponseChangePasswordDTO() {
	}

	public ResponseChangePasswordDTO(final Boolean cambiado) {
		this.cambiado = cambiado;
	}

	public Boolean getCambiado() {
		return this.cambiado;
	}

	public void setCambiado(final Boolean cambiado) {
		this.cambiado = cambiado;
	}
}
