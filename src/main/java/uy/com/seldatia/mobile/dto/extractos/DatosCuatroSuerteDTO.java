/*
 * Carries one draw result with four bolilla values, an aciertos count, pozo and estimado amounts
 * and the fechaProxima text, all filled by Jackson through the setters. The draw date is the
 * inherited fecha, while fechaProxima stays as received text.
 */
package uy.com.seldatia.mobile.dto.extractos;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DatosCuatroSuerteDTO extends AbstractDatosSorteoDTO {

    private int aciertos;
    private int bolilla1;
    private int bolilla2;
    private int bolilla3;
    private int bolilla4;
    private int estimado;
    private String fechaProxima;
    private int pozo;

    public DatosCuatroSuerteDTO() {
        super();
    }

    public int getAciertos() {
        return this.aciertos;
    }

    public int getBolilla1() {
        return this.bolilla1;
    }

    public int getBolilla2() {
        return this.bolilla2;
    }

    public int getBolilla3() {
        return this.bolilla3;
    }

    public int getBolilla4() {
        return this.bolilla4;
    }

    public int getEstimado() {
        return this.estimado;
    }

    public String getFechaProxima() {
        return this.fechaProxima;
    }

    public int getPozo() {
        return this.pozo;
    }

    @JsonProperty("aciertos")
    public void setAciertos(int aciertos) {
        this.aciertos = aciertos;
    }

    /**
     * These setters are unannotated, so bolilla1 to bolilla4 bind from keys matching their
     * property names. Missing keys leave 0 because the fields are primitive int.
     */
    public void setBolilla1(int bolilla1) {
        this.bolilla1 = bolilla1;
    }

    public void setBolilla2(int bolilla2) {
        this.bolilla2 = bolilla2;
    }

    public void setBolilla3(int bolilla3) {
        this.bolilla3 = bolilla3;
    }

    public void setBolilla4(int bolilla4) {
        this.bolilla4 = bolilla4;
    }

    @JsonProperty("estimado")
    public void setEstimado(int estimado) {
        this.estimado = estimado;
    }

    /**
     * Only fecha_proxima differs from its Java name. The other annotations in this class repeat
     * names that Jackson would derive anyway.
     */
    @JsonProperty("fecha_proxima")
    public void setFechaProxima(String fechaProxima) {
        this.fechaProxima = fechaProxima;
    }

    @JsonProperty("pozo")
    public void setPozo(int pozo) {
        this.pozo = pozo;
    }
}
