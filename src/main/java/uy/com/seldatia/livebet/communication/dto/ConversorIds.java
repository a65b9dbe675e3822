/*
 * Maps ids into and out of offset ranges by adding or removing fixed constants; the methods take
 * boxed values, so a null argument fails on unboxing.
 */
package uy.com.seldatia.livebet.communication.dto;

public class ConversorIds {

	public static final long ID_EVENTO = 5000000000L;

	public static final long ID_LINEA = 50000000000L;

	public static final int ID_SUBTIPO = 50000;

	public static final int ID_TIPO = 50;

	public static final long ID_TORNEO = 500000L;

	public static final Long convertirEvento(Long id) {
		return id + ID_EVENTO;
	}

	/**
	 * Below 100 the suffix is added to id*100+ID_LINEA, so id 7 with sufijo 3 gives 50000000703;
	 * from 100 up, that base is first multiplied by 1000000, giving 50000000700000000 plus sufijo.
	 */
	public static final Long convertirIdLinea(Long id, int sufijo) {
		long base = 0L;
		if (sufijo < 100) {
			base = id * 100L + ID_LINEA;
		}
		else {
			base = (id * 100L + ID_LINEA) * 1000000L;
		}

		return base + sufijo;

	}

	public static final Integer convertirSubTipo(Integer subtipo) {
		return subtipo + ID_SUBTIPO;
	}

	public static final Integer convertirTipo() {
		return ID_TIPO;
	}

	public static final Long convertirTorneo(Long idTorneo) {
		return idTorneo + ID_TORNEO;
	}

	public static final Long rollbackConvertirEvento(Long id) {
		long idNormalized = 0L;

		idNormalized = (id - ID_EVENTO);

		return idNormalized > 0 ? idNormalized : id;
	}

	public static final Long rollbackConvertirLinea(Long id) {
		long idNormalized = 0L;

		long divisor = 100L;

		long idTemp = id;
		// Reverses convertirIdLinea: 50000000703 gives 703/100 = 7, and 50000000700000123 gives
		// 700000123/100000000 = 7; a result of 0 or less returns id unchanged.
		if (idTemp > ID_LINEA * 10L) {
			divisor = 100000000L;
			idNormalized = (idTemp - (ID_LINEA * 1000000L));
		}
		else {
			idNormalized = (idTemp - ID_LINEA);
		}

		idNormalized /= divisor;

		return idNormalized > 0 ? idNormalized : id;
	}
}
