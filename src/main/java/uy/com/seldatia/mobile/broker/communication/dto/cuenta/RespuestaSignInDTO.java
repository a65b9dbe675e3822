/*
 * Sign-in response that adds an auth token and a BigDecimal balance to the fields inherited from
 * ServiceResponseDTO; the setters store each value and the getters return it unchanged.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;
import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.ServiceResponseDTO;

public class RespuestaSignInDTO extends ServiceResponseDTO implements Serializable {

	private static final long serialVersionUID = -3354155149523741880L;

	private String authToken;

	private BigDecimal saldo;

	public String getAuthToken() {
		return this.authToken;
	}

	public BigDecimal getSaldo() {
		return this.saldo;
	}

	public void setAuthToken(final String authToken) {
		this.authToken = authToken;
	}

	public void setSaldo(final BigDecimal saldo) {
		this.saldo = saldo;
	}

}
