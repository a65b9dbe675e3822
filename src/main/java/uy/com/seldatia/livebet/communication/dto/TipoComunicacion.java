/*
 * Assigns five communication kinds the ids 1 to 5, which getId returns.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TipoComunicacion
{
	AGREGAR_EVENTO		(1),
	ACCION_PENDIENTE	(2),
	ACTIVAR_EVENTO		(3),
	DESACTIVAR_EVENTO	(4),
	CANCELAR_EVENTO		(5);

    TipoComunicacion(long id) { this.id = id; }
    public long getId() {return id; }
    protected long id;
}
