/*
 * Serializable holder of four invoicing fields (codSeguridad, montoTotal, nroComprobante, serie)
 * with plain accessors and no validation.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class FacturacionElectronicaVO implements Serializable {

    private static final long serialVersionUID = 1L;
    private String codSeguridad;
    /**
     * BigDecimal keeps the total exact, with no binary rounding of decimal amounts.
     */
    private BigDecimal montoTotal;
    /**
     * Primitive long, so an unset value reads as 0 rather than null.
     */
    private long nroComprobante;
    private String serie;

    public String getCodSeguridad () {
        return this.codSeguridad;
    }

    public BigDecimal getMontoTotal () {
        return this.montoTotal;
    }

    public long getNroComprobante () {
        return this.nroComprobante;
    }

    public String getSerie () {
        return this.serie;
    }

    public void setCodSeguridad (String codSeguridad) {
        this.codSeguridad = codSeguridad;
    }

    public void setMontoTotal (BigDecimal montoTotal) {
        this.montoTotal = montoTotal;
    }

    public void setNroComprobante (long nroComprobante) {
        this.nroComprobante = nroComprobante;
    }

    public void setSerie (String serie) {
        this.serie = serie;
    }

}
