/*
 * Sign-in response that adds two-factor data to the token and balance of RespuestaSignInDTO. It is
 * built either empty or through a fluent Builder. builder() starts a Builder, each one-argument
 * method stores a value and returns the same Builder for chaining, and build() hands that Builder
 * to the constructor that copies all three values.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.cuenta.DatosDobleFatorCuenta;

public class RespuestaSignIn2faDTO extends RespuestaSignInDTO {

    private DatosDobleFatorCuenta dobleFactor;

    public RespuestaSignIn2faDTO(){}

    /**
     * Copies through the setters, so any value not given to the builder stays null.
     */
    public RespuestaSignIn2faDTO (Builder builder) {
        setAuthToken(builder.authToken);
        setSaldo(builder.saldo);
        setDobleFactor(builder.dobleFactor);
    }

    public DatosDobleFatorCuenta getDobleFactor() {
        return dobleFactor;
    }

    public void setDobleFactor(DatosDobleFatorCuenta dobleFactor) {
        this.dobleFactor = dobleFactor;
    }

    public static class Builder {
        private BigDecimal saldo;
        private String authToken;
        private DatosDobleFatorCuenta dobleFactor;

        /**
         * Same-named pairs: the no-argument form reads the stored value, and the one-argument form
         * sets it and returns this.
         */
        public String authToken () {
            return this.authToken;
        }
        public Builder authToken (String authToken) {
            this.authToken = authToken;
            return this;
        }

        /**
         * Declared to return the parent type, so callers must cast to reach getDobleFactor.
         */
        public RespuestaSignInDTO build () {
            return new RespuestaSignIn2faDTO(this);
        }

        public Builder dobleFactor (DatosDobleFatorCuenta dobleFactor) {
            this.dobleFactor = dobleFactor;
            return this;
        }

        public DatosDobleFatorCuenta dobleFactor () {
            return this.dobleFactor;
        }

        public BigDecimal saldo () {
            return this.saldo;
        }
        public Builder saldo (BigDecimal saldo) {
            this.saldo = saldo;
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
