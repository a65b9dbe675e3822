/*
 * Lists twelve rejection reasons with the short ids 1 to 12, each id one above the constant's
 * ordinal.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TipoRechazo {

	SIN_CONEXION_BETRADAR				((short) 1),
	EVENTO_INACTIVO						((short) 2),
	LINEA_INACTIVA						((short) 3),
	OPCION_INACTIVA						((short) 4),
	CAMBIO_DIVIDENDO					((short) 5),
	APUESTAS_BLOQUEADAS_EVENTO			((short) 6),
	APUESTA_MAL_FORMADA					((short) 7),
	RECHAZO_MONTO_USUARIO				((short) 8),
	SIN_CONEXION_BETGENIUS				((short) 9),
	PROBLEMAS_INTERNOS					((short) 10),
	CASHOUT_INVALIDO					((short) 11),
	OPCIONES_APUESTA_COMBINADA_NO_COMPATIBLES	((short) 12);

	/**
	 * The id field is protected and not final, so same-package code could reassign it and change
	 * the id that every user of that constant sees.
	 */
	TipoRechazo(short id) { this.id = id; }
	public short getId() {return id; };
	protected short id;
}
