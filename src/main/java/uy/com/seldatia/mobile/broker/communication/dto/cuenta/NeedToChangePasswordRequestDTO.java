/*
 * Password-change check request with no fields of its own. Its validation hash is the username
 * followed by the auth token.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class NeedToChangePasswordRequestDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 1L;

	@Override
	public String getValidationHashCode() {
		return this.getUsername().concat(this.getAuthToken());
	}
}
