/*
 * Base sign-in response holding the auth token and balance; RespuestaSignIn2faDTO extends it with
 * two-factor data.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

import java.math.BigDecimal;

public class RespuestaSignInDTO {

    private String authToken;
    /**
     * BigDecimal keeps the balance exact.
     */
    private BigDecimal saldo;

    public String getAuthToken() {
        return authToken;
    }

    public BigDecimal getSaldo() {
        return saldo;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setSaldo(BigDecimal saldo) {
        this.saldo = saldo;
    }
}
