/*
 * Requests a transmission for one event, adding only an event id to the inherited authentication
 * fields.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class SolicitarTransmisionDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 5420983976309283537L;

	private Long idEvento;

	public Long getIdEvento() {
		return idEvento;
	}
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return getAuthToken().concat(getUsername()).concat(idEvento.toString());
	}
	public void setIdEvento(Long idEvento) {
		this.idEvento = idEvento;
	}
}
