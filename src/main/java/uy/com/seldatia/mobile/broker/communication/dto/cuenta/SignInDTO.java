package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

/**
 * Sign-in request: the user and the password, signed with their hash.
 */
public class SignInDTO extends ValidacionHashDTO {

	private String usuario;
	private String password;

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * The validation code is the user followed directly by the password: "ana" and "x1" give
	 * "anax1". concat throws NullPointerException if either is null, and JsonIgnore keeps it out
	 * of the JSON.
	 */
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return usuario.concat(password);
	}
}
