/*
 * Helpers that turn draw result DTOs into display strings and lists. mergeQuinielaResults pairs
 * each vespertino entry with the nocturno entry of the same day, matched on the first ten
 * characters of fecha. It uses copyNumbers to fill either the plain or the Nocturno set of twenty
 * numbers on one combined DTO, then sorts the list. The ball formatters build fixed-size arrays
 * padded by padTwoDigits, and splitRecords breaks a string into records.
 */
package uy.com.seldatia.mobile.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uy.com.seldatia.mobile.comparators.SorteoQuinielaTombolaComparator;
import uy.com.seldatia.mobile.dto.extractos.DatosCincoOroDTO;
import uy.com.seldatia.mobile.dto.extractos.DatosCuatroSuerteDTO;
import uy.com.seldatia.mobile.dto.extractos.DatosQuinielaTombolaDTO;
import uy.com.seldatia.mobile.dto.extractos.DatosQuinielaTombolaVespYNocDTO;

public class ParserUtils {

	/**
	 * Pads only single-digit values: 7 gives "07", while 12 and 105 come back unchanged.
	 */
	public static String padTwoDigits(int num) {
		return num < 10 ? "0" + num : String.valueOf(num);
	}

	/**
	 * Replaces every "%" with the marker "--p--", so "50%" becomes "50--p--"; nothing in this
	 * class turns it back.
	 */
	public static String escapePercent(String str) {
		return str.replace("%", "--p--");
	}

	/**
	 * Returns an empty list, discarding all merged work, as soon as any vespertino or nocturno
	 * entry has a null fecha. Every fecha needs at least ten characters, or substring(0, 10)
	 * throws. A merged entry keeps the vespertino fecha, and a nocturno with no match gets its own
	 * entry. Example: vespertino fechas A and B plus a nocturno whose first ten characters equal
	 * B's give two entries, with B holding both sets of numbers.
	 */
	@SuppressWarnings("ConstantConditions")
	public static List<DatosQuinielaTombolaVespYNocDTO> mergeQuinielaResults(
			List<DatosQuinielaTombolaDTO> vespertino,
			List<DatosQuinielaTombolaDTO> nocturno) {

		List<DatosQuinielaTombolaVespYNocDTO> list = new ArrayList<DatosQuinielaTombolaVespYNocDTO>();
		// Set on the first null fecha; it stops both loops and makes the method return an empty
		// list instead of a partial one.
		boolean debugErrorExists = false;
		for (DatosQuinielaTombolaDTO datos : vespertino) {
			DatosQuinielaTombolaVespYNocDTO nuevo = new DatosQuinielaTombolaVespYNocDTO();
			if (datos.getFecha() == null) {
				debugErrorExists = true;
				break;
			}
			nuevo.setFecha(datos.getFecha());
			// Fills only the plain Nro fields, leaving the Nocturno fields for the second loop.
			copyNumbers(nuevo, datos, true);
			list.add(nuevo);
		}

		if (!debugErrorExists) {
			for (DatosQuinielaTombolaDTO datos : nocturno) {
				DatosQuinielaTombolaVespYNocDTO existente = null;
				// Checked before the inner loop because that loop never runs while list is empty,
				// so a null nocturno fecha would otherwise be added as an entry.
				debugErrorExists = datos.getFecha() == null;
				// Takes the first entry with a matching ten-character prefix. Entries added by
				// earlier nocturno items are searched too, so a second nocturno for the same day
				// overwrites the first one's Nocturno numbers.
				for (DatosQuinielaTombolaVespYNocDTO dan : list) {
					if (datos.getFecha() == null) {
						debugErrorExists = true;
						break;
					}
					if (datos.getFecha().substring(0, 10).equals(dan.getFecha().substring(0, 10))) {
						existente = dan;
						break;
					}
				}
				if (!debugErrorExists) {
					if (existente == null) {
						DatosQuinielaTombolaVespYNocDTO nuevo = new DatosQuinielaTombolaVespYNocDTO();
						nuevo.setFecha(datos.getFecha());
						copyNumbers(nuevo, datos, false);
						list.add(nuevo);
					}
					else {
						// Writes only the Nocturno fields, so the vespertino numbers already on
						// the entry are kept.
						copyNumbers(existente, datos, false);
					}
				}
				else {
					break;
				}
			}
		}

		if (debugErrorExists) {
			list = new ArrayList<>();
		}
		else {
			// Collections.sort is stable, so entries the comparator ranks equal keep their
			// insertion order: vespertino entries first, then unmatched nocturno entries.
			Collections.sort(list, new SorteoQuinielaTombolaComparator());
		}

		return list;
	}

	/**
	 * The flag picks which half of the target is written, Nro1..Nro20 or
	 * Nro1Nocturno..Nro20Nocturno, always from the source's Nro1..Nro20. Returns the same target
	 * object.
	 */
	private static DatosQuinielaTombolaVespYNocDTO copyNumbers(DatosQuinielaTombolaVespYNocDTO danTarget,
															   DatosQuinielaTombolaDTO dqtSource, boolean vespertino) {
		if (vespertino) {
			danTarget.setNro1(dqtSource.getNro1());
			danTarget.setNro2(dqtSource.getNro2());
			danTarget.setNro3(dqtSource.getNro3());
			danTarget.setNro4(dqtSource.getNro4());
			danTarget.setNro5(dqtSource.getNro5());
			danTarget.setNro6(dqtSource.getNro6());
			danTarget.setNro7(dqtSource.getNro7());
			danTarget.setNro8(dqtSource.getNro8());
			danTarget.setNro9(dqtSource.getNro9());
			danTarget.setNro10(dqtSource.getNro10());
			danTarget.setNro11(dqtSource.getNro11());
			danTarget.setNro12(dqtSource.getNro12());
			danTarget.setNro13(dqtSource.getNro13());
			danTarget.setNro14(dqtSource.getNro14());
			danTarget.setNro15(dqtSource.getNro15());
			danTarget.setNro16(dqtSource.getNro16());
			danTarget.setNro17(dqtSource.getNro17());
			danTarget.setNro18(dqtSource.getNro18());
			danTarget.setNro19(dqtSource.getNro19());
			danTarget.setNro20(dqtSource.getNro20());
		}
		else {
			danTarget.setNro1Nocturno(dqtSource.getNro1());
			danTarget.setNro2Nocturno(dqtSource.getNro2());
			danTarget.setNro3Nocturno(dqtSource.getNro3());
			danTarget.setNro4Nocturno(dqtSource.getNro4());
			danTarget.setNro5Nocturno(dqtSource.getNro5());
			danTarget.setNro6Nocturno(dqtSource.getNro6());
			danTarget.setNro7Nocturno(dqtSource.getNro7());
			danTarget.setNro8Nocturno(dqtSource.getNro8());
			danTarget.setNro9Nocturno(dqtSource.getNro9());
			danTarget.setNro10Nocturno(dqtSource.getNro10());
			danTarget.setNro11Nocturno(dqtSource.getNro11());
			danTarget.setNro12Nocturno(dqtSource.getNro12());
			danTarget.setNro13Nocturno(dqtSource.getNro13());
			danTarget.setNro14Nocturno(dqtSource.getNro14());
			danTarget.setNro15Nocturno(dqtSource.getNro15());
			danTarget.setNro16Nocturno(dqtSource.getNro16());
			danTarget.setNro17Nocturno(dqtSource.getNro17());
			danTarget.setNro18Nocturno(dqtSource.getNro18());
			danTarget.setNro19Nocturno(dqtSource.getNro19());
			danTarget.setNro20Nocturno(dqtSource.getNro20());
		}

		return danTarget;
	}

	/**
	 * Returns seven slots: indexes 0 to 4 hold the five balls, index 5 the literal label "Extra",
	 * and index 6 the extra ball.
	 */
	public static String[] formatCincoOroBalls(DatosCincoOroDTO datos) {
		String[] bolillas = new String[7];
		bolillas[0] = padTwoDigits(datos.getBolilla1());
		bolillas[1] = padTwoDigits(datos.getBolilla2());
		bolillas[2] = padTwoDigits(datos.getBolilla3());
		bolillas[3] = padTwoDigits(datos.getBolilla4());
		bolillas[4] = padTwoDigits(datos.getBolilla5());
		bolillas[5] = "Extra";
		bolillas[6] = padTwoDigits(datos.getBolillaExtra());
		return bolillas;
	}

	public static String[] formatCincoOroReverseBalls(DatosCincoOroDTO datos) {
		String[] bolillas = new String[5];
		bolillas[0] = padTwoDigits(datos.getBolilla1Rev());
		bolillas[1] = padTwoDigits(datos.getBolilla2Rev());
		bolillas[2] = padTwoDigits(datos.getBolilla3Rev());
		bolillas[3] = padTwoDigits(datos.getBolilla4Rev());
		bolillas[4] = padTwoDigits(datos.getBolilla5Rev());
		return bolillas;
	}

	public static String[] formatCuatroSuerteBalls(DatosCuatroSuerteDTO datos) {
		String[] bolillas = new String[4];
		bolillas[0] = padTwoDigits(datos.getBolilla1());
		bolillas[1] = padTwoDigits(datos.getBolilla2());
		bolillas[2] = padTwoDigits(datos.getBolilla3());
		bolillas[3] = padTwoDigits(datos.getBolilla4());
		return bolillas;
	}

	/**
	 * Copies Nro1..Nro20 into indexes 0..19 as they are, without padding.
	 */
	@Deprecated
	@SuppressWarnings("ConstantConditions")
	public static String[] getNumbers(DatosQuinielaTombolaDTO dqt) {
		String[] nros = new String[20];
		nros[0] = dqt.getNro1();
		nros[1] = dqt.getNro2();
		nros[2] = dqt.getNro3();
		nros[3] = dqt.getNro4();
		nros[4] = dqt.getNro5();
		nros[5] = dqt.getNro6();
		nros[6] = dqt.getNro7();
		nros[7] = dqt.getNro8();
		nros[8] = dqt.getNro9();
		nros[9] = dqt.getNro10();
		nros[10] = dqt.getNro11();
		nros[11] = dqt.getNro12();
		nros[12] = dqt.getNro13();
		nros[13] = dqt.getNro14();
		nros[14] = dqt.getNro15();
		nros[15] = dqt.getNro16();
		nros[16] = dqt.getNro17();
		nros[17] = dqt.getNro18();
		nros[18] = dqt.getNro19();
		nros[19] = dqt.getNro20();
		return nros;
	}

	/**
	 * Splits on the literal separator "[-]" and drops empty pieces, so "a[-]b[-][-]c" gives [a, b,
	 * c]. Null or empty input gives an empty list.
	 */
	public static List<String> splitRecords(String str) {
		List<String> list = new ArrayList<>();
		if (str != null && str.length() != 0) {
			String[] strArray = str.split("\\[-]");
			for (String aStrArray : strArray) {
				if (aStrArray != null && aStrArray.length() != 0) {
					list.add(aStrArray);
				}
			}
		}
		return list;
	}
}
