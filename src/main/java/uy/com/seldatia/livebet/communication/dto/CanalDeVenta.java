/*
 * Lists three sales channels, each with a fixed short id (1, 2, 3) that getId returns.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum CanalDeVenta {

	WEB((short) 1),

	MOBILE((short) 2),

	SALA_DE_JUEGO((short) 3);

	protected short id;

	CanalDeVenta(short id) {
		this.id = id;
	}

	public short getId() {
		return id;
	}
}
