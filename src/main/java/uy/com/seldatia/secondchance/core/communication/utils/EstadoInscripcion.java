/*
 * Enumerates registration states, each carrying a distinct short code from 1 to 6 that getId
 * returns, in declaration order.
 */
package uy.com.seldatia.secondchance.core.communication.utils;

public enum EstadoInscripcion {
	PARTICIPA((short)0x1),
	NO_PARTICIPA((short)0x2),
	GANADOR((short)0x3), 
	SUPLENTE((short)0x4),
	GANADOR_FINAL((short)0x5),
	SUPLENTE_FINAL((short)0x6);
	
	protected short id;
	 
	private EstadoInscripcion(short id){
	this.id = id;
	}

	/**
	 * @return the id
	 */
	public short getId() {
		return id;
	}
	
	

}
