/*
 * Request parameters that identify an account, with a validation hash derived from that account.
 */
package uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

public class MensajeJuegoRespParamsDTO extends ValidacionHashDTO implements Serializable {

	private static final long serialVersionUID = -7804423769055740680L;
	String cuenta;
	
	public String getCuenta() {
		return cuenta;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Appends the decimal serialVersionUID to the account, so cuenta 123 gives
		// 123-7804423769055740680. cuenta must be set before this is called.
		return cuenta.concat(Long.valueOf(serialVersionUID).toString());
	}
	
	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}
	

}
