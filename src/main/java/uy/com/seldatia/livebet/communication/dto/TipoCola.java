/*
 * Numbers six queue kinds 1 to 6, so for each constant getId equals ordinal() plus one.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TipoCola 
{

	CAMBIO_DIVIDENDO 					(1), 
	INGRESAR_APUESTA_ACTIVA				(2),
	ELIMINAR_APUESTA_ACTIVA				(3),
	INGRESAR_APUESTA_ACTIVA_SIN_REPLICA (4),
	ELIMINAR_APUESTA_ACTIVA_POR_CASHOUT (5),
	ACTUALIZAR_CASHOUT					(6);
	
	TipoCola(long id) { this.id = id; };
	public long getId() {return id; };
	protected long id;
}
