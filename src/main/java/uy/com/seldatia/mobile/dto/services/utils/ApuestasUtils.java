package uy.com.seldatia.mobile.dto.services.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for building bets.
 */
public class ApuestasUtils {

	/**
	 * The balls as numbers, in the same order: "05" gives 5. A text that is not a number throws
	 * NumberFormatException.
	 */
	public static List<Integer> castearBolillas(List<String> bolillas) {
		List<Integer> numeros = new ArrayList<Integer>(bolillas.size());
		for (String bolilla : bolillas) {
			numeros.add(Integer.valueOf(bolilla));
		}
		return numeros;
	}
}
