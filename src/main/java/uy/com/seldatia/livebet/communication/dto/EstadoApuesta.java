/*
 * Bet outcome states with fixed short codes; the codes skip 4 and 5, so use getId, never
 * ordinal().
 */
package uy.com.seldatia.livebet.communication.dto;

public enum EstadoApuesta {

	GANO((short)1),
	PERDIO((short)2),
	JUGANDO((short)3),
	DEVUELTA((short)6),
	REVERSADA((short)7),
	ANULADA_SIN_CONFIRMAR((short)8),
	ANULADA((short)9);
	
	protected short id;
	
	EstadoApuesta(short id) {
		this.id = id;
	}
	
	public short getId() {
		return this.id;
	};
}
