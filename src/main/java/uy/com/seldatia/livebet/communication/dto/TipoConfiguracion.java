/*
 * Assigns eight configuration kinds explicit ids; because the ids are explicit, 8 is not used and
 * LISTA_PURPURA keeps id 9 although its ordinal is 7.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TipoConfiguracion {

	LISTA_NEGRA						(1),
	LISTA_GRIS						(2),
	RIESGO_APUESTAS					(3),
	RIESGO_EXPOSICIONES				(4),
	LISTA_VIOLETA					(5), 
	HISTORIAL_USUARIOS				(6), 
	HISTORIAL_USUARIOS_FILTRADO		(7), 
	LISTA_PURPURA					(9);
	
	TipoConfiguracion(long id) { this.id = id; }
	public long getId() {return id; };
	protected long id;
}
