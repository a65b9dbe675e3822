package uy.com.seldatia.mobile.broker.communication.dto;

import java.io.Serializable;

/**
 * Request made on behalf of a signed-in user: it carries the user name and the session token.
 */
public abstract class AutenticacionDTO extends ValidacionHashDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String username;
	private String authToken;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
}
