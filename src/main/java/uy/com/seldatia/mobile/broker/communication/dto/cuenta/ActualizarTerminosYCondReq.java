/*
 * Request that carries an idVersion alongside the inherited credentials.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ActualizarTerminosYCondReq extends AutenticacionDTO {

	private static final long serialVersionUID = 1L;
	private Long idVersion;

	public Long getIdVersion() {
		return idVersion;
	}

	/**
	 * idVersion is left out, so two requests that differ only in version produce the same string,
	 * username plus auth token.
	 */
	@Override
	public String getValidationHashCode() {
		return getUsername()
				.concat(getAuthToken());
	}

	public void setIdVersion(Long idVersion) {
		this.idVersion = idVersion;
	}
}
