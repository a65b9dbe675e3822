package uy.com.seldatia.livebet.communication.dto;

/**
 * A fixed set of gaming rooms, each carrying a numeric id from 1 to 4 that getId returns.
 */
public enum NombreSalaDeJuego {
	
	CASINO_NOGARO(1),
	
	SAN_JOSE(2),
	
	BAR_BIARRITZ(3),
	
	SOFITEL(4);
	
	protected long id;
	
	NombreSalaDeJuego(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

}
