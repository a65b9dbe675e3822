/*
 * Numbers five translation kinds 1 to 5, which getId returns.
 */
package uy.com.seldatia.livebet.communication.dto;

/**
 * Tipo de traducciones del sistemas<br><br>
 * 
 */
public enum TipoTraduccion {

	DEPORTE		(1), 
	CATEGORIA	(2),
	TORNEO		(3),
	LINEA		(4),
	OPCION		(5);

	TipoTraduccion(long id) { this.id = id; }
	public long getId() {return id; };
	protected long id;

}
