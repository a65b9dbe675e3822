/*
 * User balance request with no fields of its own. getValidationHashCode joins username and auth
 * token, so "ana" plus "t1" is "anat1".
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class GetSaldoUsuarioDTO extends AutenticacionDTO implements Serializable {

	private static final long serialVersionUID = -3358855149523741880L;

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return this.getUsername().concat(this.getAuthToken());
	}
}
