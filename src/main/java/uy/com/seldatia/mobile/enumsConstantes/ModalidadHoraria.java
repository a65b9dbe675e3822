/*
 * Time-slot options, each with a numeric code from 0 to 2 and a label equal to its name.
 */
package uy.com.seldatia.mobile.enumsConstantes;

public enum ModalidadHoraria {

    VESPERTINO(0, "VESPERTINO"), NOCTURNO(1, "NOCTURNO"), AMBOS(2, "AMBOS");

    private int code;

    private String label;

    private ModalidadHoraria(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static ModalidadHoraria fromLabel(String txtModalidadHoraria) {
        for (ModalidadHoraria modalidad : ModalidadHoraria.values()) {
            // Exact, case-sensitive match; null or "vespertino" finds nothing and the loop falls
            // through to the IllegalArgumentException.
            if (modalidad.label.equals(txtModalidadHoraria)) {
                return modalidad;
            }
        }
        throw new IllegalArgumentException();
    }

	public String getLabel() {
		return label;
	}


	public int getCode() {
		return code;
	}

}
