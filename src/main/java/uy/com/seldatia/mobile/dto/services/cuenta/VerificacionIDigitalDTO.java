package uy.com.seldatia.mobile.dto.services.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.dto.validacion.ValidacionHashDTO;

/**
 * Sign-in with iDigital: the code the identity page returned, the return URL it was given, the
 * origin and, when known, the username.
 */
public class VerificacionIDigitalDTO extends ValidacionHashDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String url;
	private String origin;
	private String username;

	public String getCode() {
		return code;
	}

	public String getOrigin() {
		return origin;
	}

	public String getUrl() {
		return url;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Code then URL, the two fields every caller sets.
	 */
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return code.concat(url);
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
