/*
 * Send result states; getId returns the short code, 1 for ERROR and 2 for ENVIADO.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum EstadoEnvio {

	ERROR((short)1),
	ENVIADO((short)2);
	
	protected short id;
	
	EstadoEnvio(short id) {
		this.id = id;
	}
	
	public short getId() {
		return this.id;
	};
}
