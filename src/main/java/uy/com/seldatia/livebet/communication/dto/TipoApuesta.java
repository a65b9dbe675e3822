/*
 * Gives two bet kinds the short ids 1 and 2; the casts are needed because the constructor takes a
 * short.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TipoApuesta {

	SIMPLE		((short) 1),
	COMBINADA	((short) 2);

	TipoApuesta(short id) { this.id = id; }
	public short getId() { return id; }
	protected short id;
}
