package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

/**
 * Request to change the promotion state of the signed-in user's account.
 */
public class ModificarEstadoPromocionDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 1L;

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return getUsername().concat(getAuthToken());
	}
}
