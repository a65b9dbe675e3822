/*
 * Carries one draw result as twenty nroN text values plus the sorteo and sorteoNro ints, all
 * stored exactly as received. Jackson binds nro1 to nro20 and sorteo from keys matching their
 * names, and binds sorteoNro from sorteo_nro. compareMismoDia decides whether two results fall on
 * the same calendar day by comparing the first ten characters of the inherited fecha strings. It
 * therefore depends on every fecha starting with a fixed-width date part.
 */
package uy.com.seldatia.mobile.dto.extractos;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DatosQuinielaTombolaDTO extends AbstractDatosSorteoDTO {

    /**
     * The nro values are kept as String, so leading zeros in the received text survive. These
     * setters store the value as is, unlike the setters of DatosQuinielaTombolaVespYNocDTO, which
     * pass it through padWithZero.
     */
    private String nro1;
    private String nro10;
    private String nro11;
    private String nro12;
    private String nro13;
    private String nro14;
    private String nro15;
    private String nro16;
    private String nro17;
    private String nro18;
    private String nro19;
    private String nro2;
    private String nro20;
    private String nro3;
    private String nro4;
    private String nro5;
    private String nro6;
    private String nro7;
    private String nro8;
    private String nro9;
    private int sorteo;
    private int sorteoNro;

    public DatosQuinielaTombolaDTO() {
        super();
    }

    /**
     * Compara si los el dto que le mandan fue elegido el mismo dia que el mismo, sin contar la hora.
     * @param quinielaDTO dto con el que se compara
     * @return true si ambas fechas corresponden al mismo dia
     */
    public boolean compareMismoDia(DatosQuinielaTombolaDTO quinielaDTO) {
        // Both fechas must be non-null and at least ten characters long. A null fecha throws
        // NullPointerException, and a shorter one makes substring throw
        // StringIndexOutOfBoundsException.
        String fechaComparada = quinielaDTO.getFecha();
        //Se toman solo los primeros 10 caracteres (la parte de la fecha)
        String fecha1 = fechaComparada.substring(0, 10);
        // For example, two fechas in the form yyyy-MM-ddTHH:mm:ss that differ only after the tenth
        // character give equal prefixes, so the method returns true. The time part never affects
        // the result.
        String fecha2 = getFecha().substring(0, 10);

        // The string comparison is exact, so the same day written in a different layout, such as
        // dd/MM/yyyy against yyyy-MM-dd, returns false.
        if (fecha1.equals(fecha2)) {
            return true;
        } else {
            return false;
        }
    }

    public String getNro1() {
        return this.nro1;
    }

    public String getNro10() {
        return this.nro10;
    }

    public String getNro11() {
        return this.nro11;
    }

    public String getNro12() {
        return this.nro12;
    }

    public String getNro13() {
        return this.nro13;
    }

    public String getNro14() {
        return this.nro14;
    }

    public String getNro15() {
        return this.nro15;
    }

    public String getNro16() {
        return this.nro16;
    }

    public String getNro17() {
        return this.nro17;
    }

    public String getNro18() {
        return this.nro18;
    }

    public String getNro19() {
        return this.nro19;
    }

    public String getNro2() {
        return this.nro2;
    }

    public String getNro20() {
        return this.nro20;
    }

    public String getNro3() {
        return this.nro3;
    }

    public String getNro4() {
        return this.nro4;
    }

    public String getNro5() {
        return this.nro5;
    }

    public String getNro6() {
        return this.nro6;
    }

    public String getNro7() {
        return this.nro7;
    }

    public String getNro8() {
        return this.nro8;
    }

    public String getNro9() {
        return this.nro9;
    }

    public int getSorteo() {
        return this.sorteo;
    }

    public int getSorteoNro() {
        return this.sorteoNro;
    }

    public void setNro1(String nro1) {
        this.nro1 = nro1;
    }

    public void setNro10(String nro10) {
        this.nro10 = nro10;
    }

    public void setNro11(String nro11) {
        this.nro11 = nro11;
    }

    public void setNro12(String nro12) {
        this.nro12 = nro12;
    }

    public void setNro13(String nro13) {
        this.nro13 = nro13;
    }

    public void setNro14(String nro14) {
        this.nro14 = nro14;
    }

    public void setNro15(String nro15) {
        this.nro15 = nro15;
    }

    public void setNro16(String nro16) {
        this.nro16 = nro16;
    }

    public void setNro17(String nro17) {
        this.nro17 = nro17;
    }

    public void setNro18(String nro18) {
        this.nro18 = nro18;
    }

    public void setNro19(String nro19) {
        this.nro19 = nro19;
    }

    public void setNro2(String nro2) {
        this.nro2 = nro2;
    }

    public void setNro20(String nro20) {
        this.nro20 = nro20;
    }

    public void setNro3(String nro3) {
        this.nro3 = nro3;
    }

    public void setNro4(String nro4) {
        this.nro4 = nro4;
    }

    public void setNro5(String nro5) {
        this.nro5 = nro5;
    }

    public void setNro6(String nro6) {
        this.nro6 = nro6;
    }

    public void setNro7(String nro7) {
        this.nro7 = nro7;
    }

    public void setNro8(String nro8) {
        this.nro8 = nro8;
    }

    public void setNro9(String nro9) {
        this.nro9 = nro9;
    }

    public void setSorteo(int sorteo) {
        this.sorteo = sorteo;
    }

    /**
     * Maps sorteo_nro. setSorteo has no annotation and binds from the key sorteo, so the two ints
     * come from separate keys.
     */
    @JsonProperty("sorteo_nro")
    public void setSorteoNro(int sorteoNro) {
        this.sorteoNro = sorteoNro;
    }
}
