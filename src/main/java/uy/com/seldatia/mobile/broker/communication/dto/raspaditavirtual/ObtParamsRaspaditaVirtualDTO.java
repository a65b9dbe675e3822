/*
 * Authenticated request with no fields of its own. Its validation hash source is the username
 * followed by the auth token.
 */
package uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ObtParamsRaspaditaVirtualDTO extends AutenticacionDTO{
	

	private static final long serialVersionUID = -2560122438497176034L;

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return getUsername().concat(getAuthToken());
	}
	

}
