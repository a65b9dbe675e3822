package uy.com.seldatia.livebet.communication.dto;

/**
 * Tipo de acción que realiza un semaforo BLOQUEANTE <br><br>
 *
 */
public enum TipoAccionSemaforoBloqueante
{
	LIQUIDACION							(1),
	MAPEO_UOF_LINEA						(2), 
	MAPEO_UOF_OPCION					(3),
	REGISTRO_DIVIDENDO					(4);

	/**
	 * Each id is fixed at declaration and does not follow ordinal(), so reordering keeps getId()
	 * values.
	 */
	private TipoAccionSemaforoBloqueante(long id) { this.id = id; }
	public long getId() {return id; };
	protected long id;
}
