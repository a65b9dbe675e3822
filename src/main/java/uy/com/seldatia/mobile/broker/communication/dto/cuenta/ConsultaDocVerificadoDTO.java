/*
 * A request with no fields of its own; it relies on the inherited authentication data, and
 * @JsonIgnore keeps its username-plus-token check string out of Jackson output.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ConsultaDocVerificadoDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 9011981610130276711L;

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return getUsername().concat(getAuthToken());
	}

}
