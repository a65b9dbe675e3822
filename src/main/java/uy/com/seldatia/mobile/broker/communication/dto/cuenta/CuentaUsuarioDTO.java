/*
 * A request with no fields beyond the inherited authentication ones; its check string is the
 * username then the token, and @JsonIgnore hides it from Jackson.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class CuentaUsuarioDTO extends AutenticacionDTO {

	private static final long serialVersionUID = -5346612256350570902L;

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return getUsername().concat(getAuthToken());
	}

}
