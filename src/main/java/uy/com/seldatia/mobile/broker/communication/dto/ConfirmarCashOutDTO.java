/*
 * Request body that carries an ApuestaDTO alongside the username and token inherited from
 * AutenticacionDTO.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

public class ConfirmarCashOutDTO extends AutenticacionDTO {
	
	private static final long serialVersionUID = 7459960629540729264L;
	
	private ApuestaDTO apuesta;

	public ApuestaDTO getApuesta() {
		return apuesta;
	}

	@JsonIgnore
	@Override
	public String getValidationHashCode() {
		return getUsername().concat(getAuthToken());
	}

	public void setApuesta(ApuestaDTO apuesta) {
		this.apuesta = apuesta;
	}
		
}
