/*
 * A request carrying only the inherited authentication fields; its check string is the username
 * followed by the token, with nothing else appended.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ConsultaAciertosRetenidosDTO extends AutenticacionDTO{

	private static final long serialVersionUID = 1L;

	@Override
	public String getValidationHashCode() {
		return getUsername().concat(getAuthToken());
	}
}
