/*
 * Fluent builder for ObtenerMensajesCuentaDTO. cuenta stores the id and returns this so that calls
 * chain, and build passes the id to the constructor, null if cuenta was never called.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

public class ObtenerMensajesCuentaDTOBuilder {

	private Integer cuentaID;

	public ObtenerMensajesCuentaDTOBuilder() {

	}

	public ObtenerMensajesCuentaDTO build() {
		return new ObtenerMensajesCuentaDTO(this.cuentaID);
	}

	public ObtenerMensajesCuentaDTOBuilder cuenta(final Integer cuentaID) {
		this.cuentaID = cuentaID;
		return this;
	}
}
