/*
 * String values for bet-taking state; NO_EMPEZADA has the same text as EstadosEvento.NO_INICIADO,
 * "not_started".
 */
package uy.com.seldatia.livebet.communication.dto;

public class EstadosApuesta {

	public static final String CORRIENDO = "started";

	public static final String NO_EMPEZADA = "not_started";

	public static final String PARADA = "stopped";

}
