package uy.com.seldatia.mobile.dto.services.cuenta;

import java.io.Serializable;

/**
 * A front-end message for the account. Code 0 means the message is to be shown.
 */
public class MensajesFrontendDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private String message;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
