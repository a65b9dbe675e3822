/*
 * Import result states whose getId returns a long: 1 for ERROR, 2 for OK.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum EstadoImportacion {

		ERROR(1l),
		OK(2l);
	
	protected long id;
	
	EstadoImportacion(long id) {
		this.id = id;
	}
	
	public long getId() {
		return this.id;
	};
	
}
