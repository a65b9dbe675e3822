/*
 * Account-id lookup request holding only inherited authentication data. getValidationHashCode
 * returns the username plus the auth token, so "ana" and "t1" give "anat1".
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ObtIdCuentaDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 5282645652912366979L;

	public ObtIdCuentaDTO() {
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return this.getUsername().concat(this.getAuthToken());
	}
}
