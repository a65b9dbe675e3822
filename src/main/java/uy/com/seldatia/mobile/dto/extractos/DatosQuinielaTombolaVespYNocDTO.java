/*
 * Carries two sets of twenty results for one fecha: the plain nro1 to nro20 fields and the
 * matching nroNNocturno fields. Every String setter passes its argument to
 * BancaUiUtils.padWithZero and stores only the value that call returns, so each getter gives back
 * that processed text. sorteo and sorteoNro are plain ints stored unchanged. No Jackson annotation
 * appears in this class, so any binding by Jackson would use the Java property names such as
 * nro1Nocturno and sorteoNro.
 */
package uy.com.seldatia.mobile.dto.extractos;

import uy.com.seldatia.mobile.utils.BancaUiUtils;

public class DatosQuinielaTombolaVespYNocDTO extends AbstractDatosSorteoDTO {
    /**
     * The fields are listed alphabetically, so nro1Nocturno comes after nro19Nocturno and nro2
     * comes after it. Every plain nroN has exactly one nroNNocturno partner.
     */
    private String nro1;
    private String nro10;
    private String nro10Nocturno;
    private String nro11;
    private String nro11Nocturno;
    private String nro12;
    private String nro12Nocturno;
    private String nro13;
    private String nro13Nocturno;
    private String nro14;
    private String nro14Nocturno;
    private String nro15;
    private String nro15Nocturno;
    private String nro16;
    private String nro16Nocturno;
    private String nro17;
    private String nro17Nocturno;
    private String nro18;
    private String nro18Nocturno;
    private String nro19;
    private String nro19Nocturno;
    private String nro1Nocturno;
    private String nro2;
    private String nro20;
    private String nro20Nocturno;
    private String nro2Nocturno;
    private String nro3;
    private String nro3Nocturno;
    private String nro4;
    private String nro4Nocturno;
    private String nro5;
    private String nro5Nocturno;
    private String nro6;
    private String nro6Nocturno;
    private String nro7;
    private String nro7Nocturno;
    private String nro8;
    private String nro8Nocturno;
    private String nro9;
    private String nro9Nocturno;
    /**
     * Unlike the nro fields, these are primitive ints and are not padded, so a value that was
     * never set reads as 0.
     */
    private int sorteo;
    private int sorteoNro;

    public DatosQuinielaTombolaVespYNocDTO() {
        super();
    }


    /**
     * The getters only return the stored field, which was already processed at set time. They
     * never call padWithZero again, so the processing happens once, in the setter.
     */
    public String getNro1() {
        return this.nro1;
    }


    public String getNro10() {
        return this.nro10;
    }


    public String getNro10Nocturno() {
        return this.nro10Nocturno;
    }


    public String getNro11() {
        return this.nro11;
    }


    public String getNro11Nocturno() {
        return this.nro11Nocturno;
    }


    public String getNro12() {
        return this.nro12;
    }


    public String getNro12Nocturno() {
        return this.nro12Nocturno;
    }


    public String getNro13() {
        return this.nro13;
    }


    public String getNro13Nocturno() {
        return this.nro13Nocturno;
    }


    public String getNro14() {
        return this.nro14;
    }


    public String getNro14Nocturno() {
        return this.nro14Nocturno;
    }


    public String getNro15() {
        return this.nro15;
    }


    public String getNro15Nocturno() {
        return this.nro15Nocturno;
    }


    public String getNro16() {
        return this.nro16;
    }


    public String getNro16Nocturno() {
        return this.nro16Nocturno;
    }


    public String getNro17() {
        return this.nro17;
    }


    public String getNro17Nocturno() {
        return this.nro17Nocturno;
    }


    public String getNro18() {
        return this.nro18;
    }


    public String getNro18Nocturno() {
        return this.nro18Nocturno;
    }


    public String getNro19() {
        return this.nro19;
    }


    public String getNro19Nocturno() {
        return this.nro19Nocturno;
    }


    public String getNro1Nocturno() {
        return this.nro1Nocturno;
    }


    public String getNro2() {
        return this.nro2;
    }


    public String getNro20() {
        return this.nro20;
    }


    public String getNro20Nocturno() {
        return this.nro20Nocturno;
    }


    public String getNro2Nocturno() {
        return this.nro2Nocturno;
    }


    public String getNro3() {
        return this.nro3;
    }


    public String getNro3Nocturno() {
        return this.nro3Nocturno;
    }


    public String getNro4() {
        return this.nro4;
    }


    public String getNro4Nocturno() {
        return this.nro4Nocturno;
    }


    public String getNro5() {
        return this.nro5;
    }


    public String getNro5Nocturno() {
        return this.nro5Nocturno;
    }


    public String getNro6() {
        return this.nro6;
    }


    public String getNro6Nocturno() {
        return this.nro6Nocturno;
    }


    public String getNro7() {
        return this.nro7;
    }


    public String getNro7Nocturno() {
        return this.nro7Nocturno;
    }


    public String getNro8() {
        return this.nro8;
    }


    public String getNro8Nocturno() {
        return this.nro8Nocturno;
    }


    public String getNro9() {
        return this.nro9;
    }


    public String getNro9Nocturno() {
        return this.nro9Nocturno;
    }


    public int getSorteo() {
        return this.sorteo;
    }


    public int getSorteoNro() {
        return this.sorteoNro;
    }


    /**
     * The argument is never stored directly: the field holds whatever padWithZero returns. How
     * null or empty input is treated is therefore decided by padWithZero.
     */
    public void setNro1(String numero) {
        this.nro1 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro10(String numero) {
        this.nro10 = BancaUiUtils.padWithZero(numero);
    }


    /**
     * The Nocturno setters make the same padWithZero call as the plain ones, so both sets go
     * through identical processing before storage.
     */
    public void setNro10Nocturno(String numero) {
        this.nro10Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro11(String numero) {
        this.nro11 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro11Nocturno(String numero) {
        this.nro11Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro12(String numero) {
        this.nro12 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro12Nocturno(String numero) {
        this.nro12Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro13(String numero) {
        this.nro13 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro13Nocturno(String numero) {
        this.nro13Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro14(String numero) {
        this.nro14 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro14Nocturno(String numero) {
        this.nro14Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro15(String numero) {
        this.nro15 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro15Nocturno(String numero) {
        this.nro15Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro16(String numero) {
        this.nro16 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro16Nocturno(String numero) {
        this.nro16Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro17(String numero) {
        this.nro17 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro17Nocturno(String numero) {
        this.nro17Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro18(String numero) {
        this.nro18 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro18Nocturno(String numero) {
        this.nro18Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro19(String numero) {
        this.nro19 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro19Nocturno(String numero) {
        this.nro19Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro1Nocturno(String numero) {
        this.nro1Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro2(String numero) {
        this.nro2 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro20(String numero) {
        this.nro20 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro20Nocturno(String numero) {
        this.nro20Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro2Nocturno(String numero) {
        this.nro2Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro3(String numero) {
        this.nro3 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro3Nocturno(String numero) {
        this.nro3Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro4(String numero) {
        this.nro4 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro4Nocturno(String numero) {
        this.nro4Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro5(String numero) {
        this.nro5 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro5Nocturno(String numero) {
        this.nro5Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro6(String numero) {
        this.nro6 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro6Nocturno(String numero) {
        this.nro6Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro7(String numero) {
        this.nro7 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro7Nocturno(String numero) {
        this.nro7Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro8(String numero) {
        this.nro8 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro8Nocturno(String numero) {
        this.nro8Nocturno = BancaUiUtils.padWithZero(numero);
    }


    public void setNro9(String numero) {
        this.nro9 = BancaUiUtils.padWithZero(numero);
    }


    public void setNro9Nocturno(String numero) {
        this.nro9Nocturno = BancaUiUtils.padWithZero(numero);
    }


    /**
     * Stored as given with no padding. Only the String nro setters go through padWithZero.
     */
    public void setSorteo(int sorteo) {
        this.sorteo = sorteo;
    }


    /**
     * This setter is unannotated, while setSorteoNro in DatosQuinielaTombolaDTO maps sorteo_nro.
     * Under Jackson binding, the two classes would read this value from different keys.
     */
    public void setSorteoNro(int sorteoNro) {
        this.sorteoNro = sorteoNro;
    }
}
