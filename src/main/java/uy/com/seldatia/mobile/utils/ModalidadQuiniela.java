/*
 * A fixed set of modes, each with an index, a display label and a short code; fromCode maps a code
 * back to its constant.
 */
package uy.com.seldatia.mobile.utils;

public enum ModalidadQuiniela {

    I_CIFRA(0, "1 Cifra", "1"),
    II_CIFRAS(1, "2 Cifras", "2"),
    III_CIFRAS(2, "3 Cifras", "3"),
    III_CIFRAS_TERMINACION(3, "3 Cifras con Term.", "3T"),
    REDOBLONA(4, "Redoblona", "RED");

    private int index;
    private String label;
    private String code;

    ModalidadQuiniela(int index, String label, String code) {
        this.index = index;
        this.label = label;
        this.code = code;
    }

    /**
     * Matches the code exactly and case-sensitively. An unknown or null code finds no constant and
     * throws IllegalArgumentException with no message.
     */
    public static ModalidadQuiniela fromCode(String code){
        ModalidadQuiniela[] values = values();
        for(ModalidadQuiniela value : values){
            if(value.getCode().equals(code)){
                return value;
            }
        }

        throw new IllegalArgumentException();
    }

    public String getCode() {
        return code;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }
}
