/*
 * Authenticated request for a virtual scratch-card token that carries channel, game, user token
 * and client. Only the username and channel go into the validation hash.
 */
package uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class GetTokenRaspVirtualDTO extends AutenticacionDTO{


	private static final long serialVersionUID = 1L;
	private Integer canal;
	private String juego;
	private String userToken;
	private String client;
	
	public Integer getCanal() {
		return canal;
	}

	public String getClient() {
		return client;
	}

	public String getJuego() {
		return juego;
	}

	public String getUserToken() {
		return userToken;
	}
	
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// String.valueOf turns null into the text "null", so username u1 with canal 3 gives u13,
		// and with no canal gives u1null, without throwing.
		return String.valueOf(getUsername())
				.concat(String.valueOf(getCanal()));
	}

	public void setCanal(Integer canal) {
		this.canal = canal;
	}
	
	public void setClient(String client) {
		this.client = client;
	}

	public void setJuego(String juego) {
		this.juego = juego;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

}
