/*
 * Names fourteen in-memory status areas with ids 1 to 14 in declaration order, each id one above
 * the constant's ordinal.
 */
package uy.com.seldatia.livebet.communication.dto;

/**
 * Tipo de status de memoria<br><br>
 * 
 */
public enum TipoStatusMemoria {

	CACHE							(1), 
	EVENTOS_ACTIVOS					(2),
	TRADUCCIONES					(3),
	TOOLTIPS						(4),
	PRIORIDADES						(5),
	EVENTOS_STREAMING				(6),
	LINEAS_CONFIG					(7),
	MAPEOS_IDS						(8),
	LINEAS_NO_LIQUIDADAS			(9), 
	ULTIMOS_MENSAJES_EVENTOS		(10), 
	SERVIDORES						(11),
	APUESTAS_ACTIVAS				(12),
	CASHOUT_CONFIG					(13),
	/**
	 * A new constant must state its own id, because nothing derives the id from the constant's
	 * position.
	 */
	LINEAS_COMBINABLES_CONFIG		(14);
	
	TipoStatusMemoria(long id) { this.id = id; }
	public long getId() {return id; };
	protected long id;

}
