/*
 * Builds a string of length random decimal digits, leading zeros included.
 */
package uy.com.seldatia.mobile.utils;

import java.util.Random;

public class RandomUtils {
	public static String randomDigits(int length) {
		Random r = new Random();
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			sb.append(r.nextInt(10));
		}
		return sb.toString();
	}
}
