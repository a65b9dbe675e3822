/*
 * Maps a ball number to a drawable resource id for two number pools, 1–48 and 1–59. The 48 pool
 * uses four ranges of twelve; the 59 pool uses four ranges of eleven and a fifth of fifteen
 * (45–59). The first three drawables are shared by both pools, while the fourth differs per pool.
 */
package uy.com.seldatia.mobile.enumsConstantes;

import uy.com.seldatia.mobile.R;

public class EspecificacionBolillas {

	// rangos de bolillas de 1 a 48
	public static final int INICIO_RANGO_B1 = 1;
	public static final int FIN_RANGO_B1 = 12;

	public static final int INICIO_RANGO_B2 = 13;
	public static final int FIN_RANGO_B2 = 24;

	public static final int INICIO_RANGO_B3 = 25;
	public static final int FIN_RANGO_B3 = 36;

	public static final int INICIO_RANGO_B4 = 37;
	public static final int FIN_RANGO_B4 = 48;

	public static final int MAX_BOLILLA_B = 48;

	// rangos de bolillas de 1 a 59
	public static final int INICIO_RANGO_A1 = 1;
	public static final int FIN_RANGO_A1 = 11;

	public static final int INICIO_RANGO_A2 = 12;
	public static final int FIN_RANGO_A2 = 22;

	public static final int INICIO_RANGO_A3 = 23;
	public static final int FIN_RANGO_A3 = 33;

	public static final int INICIO_RANGO_A4 = 34;
	public static final int FIN_RANGO_A4 = 44;

	public static final int INICIO_RANGO_A5 = 45;
	public static final int MAX_BOLILLA_A = 59;

	public static final int FIN_RANGO_A5 = 59;

	/**
	 * Checks the ranges in order; e.g. 44 gives bolilla_rango4_59 and 45 gives bolilla_rango5.
	 */
	public static int getDrawableBolilla59(int bolilla) {
		if (bolilla >= INICIO_RANGO_A1 && bolilla <= FIN_RANGO_A1) {
			return R.drawable.bolilla_rango1;
		} else if (bolilla >= INICIO_RANGO_A2 && bolilla <= FIN_RANGO_A2) {
			return R.drawable.bolilla_rango2;
		} else if (bolilla >= INICIO_RANGO_A3 && bolilla <= FIN_RANGO_A3) {
			return R.drawable.bolilla_rango3;
		} else if (bolilla >= INICIO_RANGO_A4 && bolilla <= FIN_RANGO_A4) {
			return R.drawable.bolilla_rango4_59;
		}
		if (bolilla >= INICIO_RANGO_A5 && bolilla <= FIN_RANGO_A5) {
			return R.drawable.bolilla_rango5;
		}
		// Any number outside 1–59, such as 0 or 60, yields 0, which Android never uses as a
		// resource id.
		return 0;
	}

	/**
	 * For the 48 pool, e.g. 13 gives bolilla_rango2 and 49 falls through to 0.
	 */
	public static int getDrawableBolilla48(int bolilla) {
		if (bolilla >= INICIO_RANGO_B1 && bolilla <= FIN_RANGO_B1) {
			return R.drawable.bolilla_rango1;
		} else if (bolilla >= INICIO_RANGO_B2 && bolilla <= FIN_RANGO_B2) {
			return R.drawable.bolilla_rango2;
		} else if (bolilla >= INICIO_RANGO_B3 && bolilla <= FIN_RANGO_B3) {
			return R.drawable.bolilla_rango3;
		} else if (bolilla >= INICIO_RANGO_B4 && bolilla <= FIN_RANGO_B4) {
			return R.drawable.bolilla_rango4_48;
		}
		return 0;
	}

}
