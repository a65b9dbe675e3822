/*
 * Outcome states of a single bet option, each with a short code from 1 to 4 via getId.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum EstadoOpcionApuesta {

	GANO((short)1),
	PERDIO((short)2),
	SIN_RESULTADO((short)3),
	CANCELADA((short)4);
	
	protected short id;
	
	EstadoOpcionApuesta(short id) {
		this.id = id;
	}
	
	public short getId() {
		return this.id;
	};
}
