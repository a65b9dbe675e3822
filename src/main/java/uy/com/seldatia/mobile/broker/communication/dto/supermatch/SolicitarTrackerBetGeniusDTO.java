/*
 * Requests tracker data for one event within one sport, adding a sport id and an event id to the
 * authentication fields it inherits. Its validation string covers the event but not the sport.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class SolicitarTrackerBetGeniusDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 5420982976307283537L;

	private int deporteId;			// identificador del deporte
	private Long idEvento;

	public int getDeporteId() {
		return deporteId;
	}

	public Long getIdEvento() {
		return idEvento;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		return getAuthToken().concat(getUsername()).concat(idEvento.toString());
	}

	public void setDeporteId(int deporteId) {
		this.deporteId = deporteId;
	}

	public void setIdEvento(Long idEvento) {
		this.idEvento = idEvento;
	}

}
