/*
 * Serializable holder for one draw: its id, an amount as BigDecimal and its date.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import java.io.Serializable;
import java.math.BigDecimal;

public class SorteoOroResponseDTO implements Serializable {

    private static final long serialVersionUID = 541040265885254307L;

    /**
     * Kept as text exactly as set; no date parsing or formatting happens in this class.
     */
    private String fechaSorteo;

    private Long idSorteo;

    private BigDecimal monto;

    public String getFechaSorteo() {
        return fechaSorteo;
    }

    public Long getIdSorteo() {
        return idSorteo;
    }

    public BigDecimal getMonto() {
        return monto;
    }

    public void setFechaSorteo(final String fechaSorteo) {
        this.fechaSorteo = fechaSorteo;
    }

    public void setIdSorteo(final Long idSorteo) {
        this.idSorteo = idSorteo;
    }

    public void setMonto(final BigDecimal monto) {
        this.monto = monto;
    }

}
