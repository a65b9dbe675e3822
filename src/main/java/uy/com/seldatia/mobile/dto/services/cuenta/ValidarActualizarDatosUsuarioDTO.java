/*
 * Request body for updating a user's department, location, phone and verification code, built on
 * AutenticacionDTO with a fixed origin value.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ValidarActualizarDatosUsuarioDTO extends AutenticacionDTO {

	private String department;
	private String location;
	private String phone;
	private String codigoVerificador;
	/**
	 * Final with no setter, so every instance reports this same origin.
	 */
	private final String origin = "MOBILE_JR3_ANDROID";

	@JsonIgnore
	@Override
	public String getValidationHashCode() {
		// The validation string is the username followed by the auth token, e.g. "u1" and "t2"
		// give "u1t2"; a null username or token throws NullPointerException.
		return getUsername().concat(getAuthToken());
	}

	public String getCodigoVerificador() {
		return codigoVerificador;
	}

	public String getDepartment() {
		return department;
	}

	public String getLocation() {
		return location;
	}

	public String getOrigin() {
		return origin;
	}

	public String getPhone() {
		return phone;
	}

	public void setCodigoVerificador(String codigoVerificador) {
		this.codigoVerificador = codigoVerificador;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}


}
