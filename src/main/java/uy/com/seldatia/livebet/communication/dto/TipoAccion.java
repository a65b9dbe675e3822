/*
 * Fixes four action kinds to the numeric ids 1 to 4, which getId returns.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TipoAccion 
{

	RESOLUCION			(1), 
	CANCELACION			(2), 
	ROLLBACK			(3),
	DESHACER_CANCELACION(4);

	TipoAccion(long id) { this.id = id; }
	public long getId() {return id; };
	protected long id;

}
