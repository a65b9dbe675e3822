/*
 * Numbers seven sending kinds 1 to 7 in declaration order; getId returns the number.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TipoEnvio {

	JGO_ALQ_REPORTES			(1), 
	ZEUS						(2),
	JGO_ALQ_REPORTES_SEMANAL	(3),
	DEVOLUCIONES				(4),
	PYRAMID						(5),
	FORMULARIO_904				(6),
	LINEAS_CANCELADAS			(7);
	
	TipoEnvio(long id) { this.id = id; }
	public long getId() {return id; };
	protected long id;

}
