/*
 * Serializable time-limit status made of two minute counts and whether a self-limitation applies.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import java.io.Serializable;

public class LimiteTiempoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The fields are primitives, so an instance never filled in reads 0 minutes and false rather
     * than null. Callers cannot tell those defaults apart from real values.
     */
    private int minutosRefresque;

    private int minutosRestantes;

    private boolean tieneAutolimitacion;

    public int getMinutosRefresque() {
        return minutosRefresque;
    }

    public int getMinutosRestantes() {
        return minutosRestantes;
    }

    public boolean isTieneAutolimitacion() {
        return tieneAutolimitacion;
    }

    public void setMinutosRefresque(final int minutosRefresque) {
        this.minutosRefresque = minutosRefresque;
    }

    public void setMinutosRestantes(final int minutosRestantes) {
        this.minutosRestantes = minutosRestantes;
    }

    public void setTieneAutolimitacion(final boolean tieneAutolimitacion) {
        this.tieneAutolimitacion = tieneAutolimitacion;
    }

}
