/*
 * Request that carries only the inherited credentials; its validation string is the username
 * followed directly by the auth token, so "u1" and "t1" give "u1t1".
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ActionMessageRequestDTO extends AutenticacionDTO {
	
	
	private static final long serialVersionUID = 1L;

	@Override
	public String getValidationHashCode() {
		return getUsername()
		.concat(getAuthToken());
	}
}
