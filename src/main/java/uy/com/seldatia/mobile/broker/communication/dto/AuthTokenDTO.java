/*
 * Holds the single token string of a sign-in reply; JSON properties other than token are ignored
 * when read.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Session token answered by a sign-in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthTokenDTO {

	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
