/*
 * Balance query request that carries only the inherited authentication data. Its validation hash
 * is the username followed by the auth token, so "ana" and "t1" give "anat1".
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class GetBalanceCuentaDTO extends AutenticacionDTO {

	private static final long serialVersionUID = -5346612256350570902L;

	public GetBalanceCuentaDTO() {
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return this.getUsername().concat(this.getAuthToken());
	}
}
