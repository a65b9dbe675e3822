package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

/**
 * Password recovery by e-mail: the mail and the page that the mailed link opens.
 */
public class RecuperarClaveConCorreoDTO extends ValidacionHashDTO {

	private String correo;
	private String url;

	public String getCorreo() {
		return correo;
	}

	public void setCorreo(String correo) {
		this.correo = correo;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return correo.concat(url);
	}
}
