/*
 * Wraps the result of placing bets: one ResultBoletaDTO per boleta plus a saldoUsuario balance, on
 * top of the general ResultadoDTO fields.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;

public class ResultApuestaDTO extends ResultadoDTO {

    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty list so callers can add boletas or iterate without a null check; it
     * becomes null only if setListaBoletas is passed null.
     */
    private List<ResultBoletaDTO> listaBoletas = new ArrayList<ResultBoletaDTO>();
    private BigDecimal saldoUsuario = null;

    public List<ResultBoletaDTO> getListaBoletas() {

        return listaBoletas;
    }

    public BigDecimal getSaldoUsuario() {

        return saldoUsuario;
    }

    public void setListaBoletas(final List<ResultBoletaDTO> listaBoletas) {

        this.listaBoletas = listaBoletas;
    }

    public void setSaldoUsuario(final BigDecimal saldoUsuario) {

        this.saldoUsuario = saldoUsuario;
    }
}
