/*
 * Extends the sign-in response with a DatosDobleFactorCuentaDTO holding two-factor settings;
 * dobleFactor stays null until set.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.cuenta.RespuestaSignInDTO;

public class RespuestaSignIn2faDTO extends RespuestaSignInDTO {

    private DatosDobleFactorCuentaDTO dobleFactor;

    public DatosDobleFactorCuentaDTO getDobleFactor() {
        return dobleFactor;
    }

    public void setDobleFactor(final DatosDobleFactorCuentaDTO dobleFactor) {
        this.dobleFactor = dobleFactor;
    }

}
