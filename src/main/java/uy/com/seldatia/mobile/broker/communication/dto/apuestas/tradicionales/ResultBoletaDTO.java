/*
 * Reports the outcome for a single boleta inside ResultApuestaDTO's listaBoletas, extending
 * ResultadoDTO with a per-boleta error flag, the BoletaConFacturacionDTO itself and a saldoUsuario
 * value.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;

public class ResultBoletaDTO extends ResultadoDTO {

    private static final long serialVersionUID = 1L;
    // esta clase es simplemente un contenedor de 3 cosas
    // si salio OK
    // la boleta
    // y el saldo que tiene el usuario
    private boolean errorBoleta;
    private BoletaConFacturacionDTO boleta;
    /**
     * Separate from ResultApuestaDTO's own saldoUsuario; the two are set independently and nothing
     * here keeps them equal.
     */
    private BigDecimal saldoUsuario;

    public BoletaConFacturacionDTO getBoleta() {

        return boleta;
    }

    public BigDecimal getSaldoUsuario() {

        return saldoUsuario;
    }

    public boolean isErrorBoleta() {

        return errorBoleta;
    }

    public void setBoleta(final BoletaConFacturacionDTO boleta) {

        this.boleta = boleta;
    }

    public void setErrorBoleta(final boolean errorBoleta) {

        this.errorBoleta = errorBoleta;
    }

    public void setSaldoUsuario(final BigDecimal saldoUsuario) {

        this.saldoUsuario = saldoUsuario;
    }
}
