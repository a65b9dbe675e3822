/*
 * Carries a single account id for a message lookup and, unlike the request classes beside it, has
 * no authentication data or validation hash. Build it with either constructor or through
 * builder().cuenta(id).build().
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;

public class ObtenerMensajesCuentaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer cuentaID;

	public ObtenerMensajesCuentaDTO() {
	}

	public ObtenerMensajesCuentaDTO(final Integer cuentaID) {
		this.cuentaID = cuentaID;
	}

	public static ObtenerMensajesCuentaDTOBuilder builder() {
		return new ObtenerMensajesCuentaDTOBuilder();
	}

	public Integer getCuentaID() {
		return this.cuentaID;
	}

	public void setCuentaID(final Integer cuentaID) {
		this.cuentaID = cuentaID;
	}
}
