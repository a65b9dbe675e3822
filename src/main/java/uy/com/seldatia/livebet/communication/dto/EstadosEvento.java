/*
 * String codes for an event's match phase, to be compared with received status text. Each is a
 * plain String, so matching with equals is exact and case sensitive.
 */
package uy.com.seldatia.livebet.communication.dto;

public class EstadosEvento {

	/**
	 * Capitalized, unlike most codes here, so a lower-case "abandoned" would not match with
	 * equals.
	 */
	public static final String ABANDONADO = "Abandoned";
	
	public static final String ALARGUE = "ot";

	public static final String CUARTO_CUARTO = "4q";

	public static final String CUARTO_ENTRETIEMPO = "pause4";

	public static final String CUARTO_SET = "4set";

	public static final String DEMORADO = "delayed";

	public static final String ENTRETIEMPO = "paused";

	public static final String ENTRETIEMPO_ALARGUE = "ot_ht";

	public static final String ESPERANDO_ALARGUE = "awaiting_ot";

	public static final String ESPERANDO_PENALES = "awaiting_pen";

	/**
	 * This one, JUGANDO and JUGANDO_PUNTO hold Spanish phrases rather than short codes like the
	 * rest.
	 */
	public static final String ESPERANDO_SAQUE = "Esperando saque";

	public static final String FIN_ALARGUE = "after_ot";

	public static final String INTERRUMPIDO = "interrupted";

	public static final String JUGANDO = "Jugando";

	public static final String JUGANDO_PUNTO = "Jugando punto";

	/**
	 * Same text as EstadosApuesta.NO_EMPEZADA; EventoDTO uses it as the default estadoApuesta.
	 */
	public static final String NO_INICIADO = "not_started";

	public static final String PENALES = "pen";

	public static final String PRIMER_CUARTO = "1q";

	public static final String PRIMER_ENTRETIEMPO = "pause1";

	public static final String PRIMER_PERIODO = "1p";

	public static final String PRIMER_SET = "1set";

	/**
	 * Same value as PRIMER_PERIODO, so a "1p" status cannot tell the two apart, while the second
	 * ones differ: "2t" versus "2p".
	 */
	public static final String PRIMER_TIEMPO = "1p";

	public static final String PRIMER_TIEMPO_ALARGUE = "1p_ot";

	public static final String QUINTO_SET = "5set";

	public static final String RETIRO = "retired";

	public static final String SEGUNDO_CUARTO = "2q";

	public static final String SEGUNDO_ENTRETIEMPO = "pause2";

	public static final String SEGUNDO_PERIODO = "2t";

	public static final String SEGUNDO_SET = "2set";
	
	public static final String SEGUNDO_TIEMPO = "2p";
	
	public static final String SEGUNDO_TIEMPO_ALARGUE = "2p_ot";

	public static final String SET_DE_ORO = "gset";

	public static final String TERCER_CUARTO = "3q";

	public static final String TERCER_ENTRETIEMPO = "pause3";

	public static final String TERCER_PERIODO = "3t";

	public static final String TERCER_SET = "3set";

	public static final String TERMINADO = "ended";

	public static final String WALKOVER = "walkover";

}
