/*
 * Request with no fields of its own, whose validation string is the inherited username followed by
 * the inherited auth token.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class TerminoYCondicionUsDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 1L;

	@Override
	public String getValidationHashCode() {
		return this.getUsername().concat(this.getAuthToken());
	}

}
