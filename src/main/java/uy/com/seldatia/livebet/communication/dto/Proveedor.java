/*
 * An enumeration of data providers, each with a short id from 1 to 3 that getId returns.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum Proveedor {
	
	BETRADAR((short) 1),
	
	BETGENIUS((short) 2),
	
	BETRADAR2((short) 3);
	
	protected short id;
	
	Proveedor(short id) {
		this.id = id;
	}

	public short getId() {
		return id;
	}
	
}
