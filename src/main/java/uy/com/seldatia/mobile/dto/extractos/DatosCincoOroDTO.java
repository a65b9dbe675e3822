/*
 * Carries one draw result: five bolilla values, five matching Rev values, an extra bolilla,
 * aciertos and pozo amounts for oro, plata and revancha, estimado amounts for oro and revancha,
 * and the fechaProxima text. Jackson fills it through the setters, most of which name a snake_case
 * JSON key. The draw date itself is the inherited fecha, which getFechaFormateada formats. Every
 * numeric field is a primitive int, so a key missing from the JSON leaves the field at 0 rather
 * than null.
 */
package uy.com.seldatia.mobile.dto.extractos;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DatosCincoOroDTO extends AbstractDatosSorteoDTO {
    private int aciertosOro;
    private int aciertosPlata;
    private int aciertosRevancha;
    /**
     * bolilla1 to bolilla5 hold the main values. Each bolillaNRev is its paired value, bound from
     * keys such as bolilla1_rev.
     */
    private int bolilla1;
    private int bolilla1Rev;
    private int bolilla2;
    private int bolilla2Rev;
    private int bolilla3;
    private int bolilla3Rev;
    private int bolilla4;
    private int bolilla4Rev;
    private int bolilla5;
    private int bolilla5Rev;
    private int bolillaExtra;
    private int estimadoOro;
    private int estimadoRevancha;
    /**
     * Stored as received text and never reformatted, because getFechaFormateada reads only the
     * inherited fecha.
     */
    private String fechaProxima;
    /**
     * The pozo and estimado amounts are ints, so they hold at most 2147483647. A JSON number
     * beyond int range makes Jackson fail to bind it.
     */
    private int pozoOro;
    private int pozoPlata;
    private int pozoRevancha;

    public DatosCincoOroDTO() {
        super();
    }

    public int getAciertosOro() {
        return this.aciertosOro;
    }

    public int getAciertosPlata() {
        return this.aciertosPlata;
    }

    public int getAciertosRevancha() {
        return this.aciertosRevancha;
    }

    public int getBolilla1() {
        return this.bolilla1;
    }

    public int getBolilla1Rev() {
        return this.bolilla1Rev;
    }

    public int getBolilla2() {
        return this.bolilla2;
    }

    public int getBolilla2Rev() {
        return this.bolilla2Rev;
    }

    public int getBolilla3() {
        return this.bolilla3;
    }

    public int getBolilla3Rev() {
        return this.bolilla3Rev;
    }

    public int getBolilla4() {
        return this.bolilla4;
    }

    public int getBolilla4Rev() {
        return this.bolilla4Rev;
    }

    public int getBolilla5() {
        return this.bolilla5;
    }

    public int getBolilla5Rev() {
        return this.bolilla5Rev;
    }

    public int getBolillaExtra() {
        return this.bolillaExtra;
    }

    public int getEstimadoOro() {
        return this.estimadoOro;
    }

    public int getEstimadoRevancha() {
        return this.estimadoRevancha;
    }

    public String getFechaProxima() {
        return this.fechaProxima;
    }

    public int getPozoOro() {
        return this.pozoOro;
    }

    public int getPozoPlata() {
        return this.pozoPlata;
    }

    public int getPozoRevancha() {
        return this.pozoRevancha;
    }

    /**
     * Each aciertos setter maps its snake_case key, and the getters carry no annotation.
     */
    @JsonProperty("aciertos_oro")
    public void setAciertosOro(int aciertosOro) {
        this.aciertosOro = aciertosOro;
    }

    @JsonProperty("aciertos_plata")
    public void setAciertosPlata(int aciertosPlata) {
        this.aciertosPlata = aciertosPlata;
    }

    @JsonProperty("aciertos_revancha")
    public void setAciertosRevancha(int aciertosRevancha) {
        this.aciertosRevancha = aciertosRevancha;
    }

    public void setBolilla1(int bolilla1) {
        this.bolilla1 = bolilla1;
    }

    /**
     * The JSON key uses the suffix _rev, while the Java name uses Rev, so this setter needs an
     * explicit key where setBolilla1 does not.
     */
    @JsonProperty("bolilla1_rev")
    public void setBolilla1Rev(int bolilla1Rev) {
        this.bolilla1Rev = bolilla1Rev;
    }

    public void setBolilla2(int bolilla2) {
        this.bolilla2 = bolilla2;
    }

    @JsonProperty("bolilla2_rev")
    public void setBolilla2Rev(int bolilla2Rev) {
        this.bolilla2Rev = bolilla2Rev;
    }

    public void setBolilla3(int bolilla3) {
        this.bolilla3 = bolilla3;
    }

    @JsonProperty("bolilla3_rev")
    public void setBolilla3Rev(int bolilla3Rev) {
        this.bolilla3Rev = bolilla3Rev;
    }

    public void setBolilla4(int bolilla4) {
        this.bolilla4 = bolilla4;
    }

    @JsonProperty("bolilla4_rev")
    public void setBolilla4Rev(int bolilla4Rev) {
        this.bolilla4Rev = bolilla4Rev;
    }

    public void setBolilla5(int bolilla5) {
        this.bolilla5 = bolilla5;
    }

    @JsonProperty("bolilla5_rev")
    public void setBolilla5Rev(int bolilla5Rev) {
        this.bolilla5Rev = bolilla5Rev;
    }

    /**
     * Maps bolilla_extra. The extra value has no Rev counterpart.
     */
    @JsonProperty("bolilla_extra")
    public void setBolillaExtra(int bolillaExtra) {
        this.bolillaExtra = bolillaExtra;
    }

    @JsonProperty("estimado_oro")
    public void setEstimadoOro(int estimadoOro) {
        this.estimadoOro = estimadoOro;
    }

    @JsonProperty("estimado_revancha")
    public void setEstimadoRevancha(int estimadoRevancha) {
        this.estimadoRevancha = estimadoRevancha;
    }

    /**
     * The key fecha_proxima is bound as plain text with no date parsing, so any format the reply
     * sends is kept unchanged.
     */
    @JsonProperty("fecha_proxima")
    public void setFechaProxima(String fechaProxima) {
        this.fechaProxima = fechaProxima;
    }

    @JsonProperty("pozo_oro")
    public void setPozoOro(int pozoOro) {
        this.pozoOro = pozoOro;
    }

    @JsonProperty("pozo_plata")
    public void setPozoPlata(int pozoPlata) {
        this.pozoPlata = pozoPlata;
    }

    @JsonProperty("pozo_revancha")
    public void setPozoRevancha(int pozoRevancha) {
        this.pozoRevancha = pozoRevancha;
    }
}
