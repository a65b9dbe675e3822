/*
 * Authenticated request naming a user id. Its validation hash is the username followed by the auth
 * token, and usrid is not part of it.
 */
package uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class UserLimitDTO extends AutenticacionDTO {

	private static final long serialVersionUID = -8705229862775259820L;
	private int usrid;
	
	public int getUsrid() {
		return usrid;
	}


	@Override
	public String getValidationHashCode() {
		return getUsername().concat(getAuthToken());
	}
	
	public void setUsrid(int usrid) {
		this.usrid = usrid;
	}
	
	
}
