/*
 * Game modes, each with a code, a display label and a count of numbers played. Codes and counts
 * repeat across constants: COMODIN and CUATRO_SUERTE_SIMPLE share code 0 and count 4, SIMPLE and
 * CUATRO_SUERTE_CINCO share code 1 and count 5. Lookups walk values() in declaration order and
 * return the first match.
 */
package uy.com.seldatia.mobile.enumsConstantes;

import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.enums.ModOroEnum;

public enum ModalidadLoto {

	/**
	 * The label carries trailing spaces, so fromLabel("SIMPLE") matches SIMPLE, not this constant.
	 */
	CUATRO_SUERTE_SIMPLE(0, "SIMPLE   ", 4),

	CUATRO_SUERTE_CINCO(1, "MULTIPLE CINCO", 5),

	COMODIN(0, "COMODIN", 4),

	SIMPLE(1, "SIMPLE", 5),

	/* SEIS */
	MULTIPLE_SEIS(2, "MULTIPLE 6", 6),

	/* SIETE */
	MULTIPLE_SIETE(3, "MULTIPLE 7", 7),

	/* OCHO */
	MULTIPLE_OCHO(4, "MULTIPLE 8", 8),

	/* NUEVE */
	MULTIPLE_NUEVE(5, "MULTIPLE 9", 9),

	/* DIEZ */
	MULTIPLE_DIEZ(6, "MULTIPLE 10", 10),

	/* ONCE */
	MULTIPLE_ONCE(7, "MULTIPLE 11", 11),

	/* DOCE */
	MULTIPLE_DOCE(8, "MULTIPLE 12", 12),

	/* TRECE */
	MULTIPLE_TRECE(9, "MULTIPLE 13", 13),

	/* CATORCE */
	MULTIPLE_CATORCE(10, "MULTIPLE 14", 14),

	/* QUINCE */
	MULTIPLE_QUINCE(11, "MULTIPLE 15", 15),

	/* DIECISEIS */
	MULTIPLE_DIECISEIS(12, "MULTIPLE 16", 16),

	/* DIECISIETE */
	MULTIPLE_DIECISIETE(13, "MULTIPLE 17", 17),

	/* DIECIOCHO */
	MULTIPLE_DIECIOCHO(14, "MULTIPLE 18", 18),

	/* DIECINUEVE */
	MULTIPLE_DIECINUEVE(15, "MULTIPLE 19", 19),

	/* VEINTE */
	MULTIPLE_VEINTE(16, "MULTIPLE 20", 20);

	private int code;

	private String label;

	private int cantNros;

	private ModalidadLoto(int code, String label, int cantNros) {
		this.code = code;
		this.label = label;
		this.cantNros = cantNros;
	}

	/**
	 * Because counts repeat, 4 returns CUATRO_SUERTE_SIMPLE and 5 returns CUATRO_SUERTE_CINCO,
	 * never COMODIN or SIMPLE; counts outside 4–20 throw IllegalArgumentException.
	 */
	public static ModalidadLoto fromCantNros(int nroCantNros) {
		for (ModalidadLoto modalidad : ModalidadLoto.values()) {
			if (modalidad.cantNros == (nroCantNros)) {
				return modalidad;
			}
		}
		throw new IllegalArgumentException();
	}

	public static ModalidadLoto fromLabel(String txtModalidadLoto) {
		for (ModalidadLoto modalidad : ModalidadLoto.values()) {
			if (modalidad.label.equals(txtModalidadLoto)) {
				return modalidad;
			}
		}
		throw new IllegalArgumentException();
	}

	/**
	 * COMODIN and SIMPLE always come first, then every mode with more than five numbers up to the
	 * limit; e.g. 8 adds MULTIPLE_SEIS, MULTIPLE_SIETE and MULTIPLE_OCHO, while any limit below 6
	 * returns just the two.
	 */
	public static List<ModalidadLoto> listUpTo(int cantsNrosDesde) {
		List<ModalidadLoto> toReturn = new ArrayList<>();
		toReturn.add(COMODIN);
		toReturn.add(SIMPLE);
		for (ModalidadLoto currentModLoto : ModalidadLoto.values()) {
			if (currentModLoto.getCantNros() > SIMPLE.getCantNros()
					&& currentModLoto.getCantNros() <= cantsNrosDesde) {
				toReturn.add(currentModLoto);
			}
		}
		return toReturn;
	}

	/**
	 * A fixed list of five modes, covering 4 to 8 numbers.
	 */
	public static List<ModalidadLoto> listCuatroSuerte() {
		List<ModalidadLoto> toReturn = new ArrayList<>();
		toReturn.add(CUATRO_SUERTE_SIMPLE);
		toReturn.add(CUATRO_SUERTE_CINCO);
		toReturn.add(MULTIPLE_SEIS);
		toReturn.add(MULTIPLE_SIETE);
		toReturn.add(MULTIPLE_OCHO);
		return toReturn;

	}

	public int getCantNros() {
		return cantNros;
	}

	public String getClaveModalidad(boolean esRevancha) {
		// Returns the key of the first ModOroEnum constant with the same count, taking the
		// revancha key when asked; null if none matches.
		for (ModOroEnum currentModRo : ModOroEnum.values()) {
			if (this.getCantNros() == currentModRo.getCantNros()) {
				return esRevancha ? currentModRo.getClaveModalidadRevancha() : currentModRo.getClaveModalidad();
			}
		}
		return null;
	}

	public String getLabel() {
		return label;
	}

	public int getCode() {
		return code;
	}
}
