/*
 * Start-date request that adds no fields. Its validation hash is the username concatenated with
 * the auth token.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ObtenerFechaInicioDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 7610315484197740945L;

	public ObtenerFechaInicioDTO() {

	}

	@Override
	public String getValidationHashCode() {
		return this.getUsername().concat(this.getAuthToken());
	}
}
