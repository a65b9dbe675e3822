/*
 * Gives six semaphore kinds the ids 1 to 6; the private on the constructor matches what Java
 * already imposes on enum constructors.
 */
package uy.com.seldatia.livebet.communication.dto;

/**
 * Tipos de semáforos<br><br>
 * 
 */
public enum TipoSemaforo
{
	CONEXION_BETRADAR			(1),
	PENDIENTE_COMUNICACION		(2),
	PENDIENTE_LIQUIDACION		(3), 
	CONTROL_LIQUIDACIONES		(4), 
	CONTROL_APUESTAS			(5), 
	CONEXION_BETGENIUS			(6);
	
	private TipoSemaforo(long id) { this.id = id; }
	public long getId() {return id; };
	protected long id;
}
