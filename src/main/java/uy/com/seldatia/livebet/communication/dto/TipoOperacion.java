/*
 * Numbers six operation kinds 1 to 6, from new settlement through calendar removal; getId returns
 * each id as a long.
 */
package uy.com.seldatia.livebet.communication.dto;

/**
 * Tipo de operacion<br><br>
 * 
 */
public enum TipoOperacion {

	NUEVA_LIQUIDACION				(1),
	RELIQUIDACION					(2),
	ENVIO_MENSAJE					(3),
	CANCELACION_APUESTAS_EVENTO		(4),
	IMPORTACION_CALENDARIO_BETRADAR	(5),
	ELIMINACION_CALENDARIO_BETRADAR	(6);

	TipoOperacion(long id) { this.id = id; }
	public long getId() {return id; };
	protected long id;
}
