/*
 * Gives the two history-entry kinds, INGRESO and EGRESO, the ids 1 and 2.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TipoDeAltaEnHistorialEnListas {

	INGRESO	(1),
	EGRESO	(2);

	TipoDeAltaEnHistorialEnListas(long id) { this.id = id; }
	public long getId() {return id; };
	protected long id;

}
