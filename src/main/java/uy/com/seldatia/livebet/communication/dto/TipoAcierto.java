/*
 * Maps the two acierto kinds to ids 1 and 2, each id one above the constant's ordinal.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TipoAcierto {

	ACIERTO		(1),
	DEVOLUCION	(2);

	TipoAcierto(long id) { this.id = id; }
	public long getId() {return id; };
	protected long id;
}
