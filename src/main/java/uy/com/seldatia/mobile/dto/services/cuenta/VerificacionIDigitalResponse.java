/*
 * Response holding a status code, user name, balance and auth token, read and written only through
 * plain getters and setters.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import java.math.BigDecimal;

public class VerificacionIDigitalResponse {

	/**
	 * Primitive, so it reads 0 until set.
	 */
	private int code;
	private String usuario;
	/**
	 * BigDecimal keeps the balance exact, with no binary rounding.
	 */
	private BigDecimal saldo;
	private String authToken;

	public String getAuthToken() {
		return authToken;
	}

	public int getCode() {
		return code;
	}

	public BigDecimal getSaldo() {
		return saldo;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setSaldo(BigDecimal saldo) {
		this.saldo = saldo;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

}
