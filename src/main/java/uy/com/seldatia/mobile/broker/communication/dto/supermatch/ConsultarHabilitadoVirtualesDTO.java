/*
 * Builds the validation hash text by joining the inherited username and auth token.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ConsultarHabilitadoVirtualesDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 5012847865760051946L;
	
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Username comes first; a null in either part throws NullPointerException.
		return getUsername().concat(getAuthToken());
	}
}
