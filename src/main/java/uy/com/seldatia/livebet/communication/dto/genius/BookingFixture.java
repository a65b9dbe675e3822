/*
 * Represents one fixture from a booking listing and converts it into the application's
 * InfoEventoDTO. getInfoEvento copies the date, ids, competition, sport and booked state, splits
 * the fixture name into home and away teams, and tags the result with the BETGENIUS provider.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.Date;

import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;
import uy.com.seldatia.livebet.communication.dto.Proveedor;
import uy.com.seldatia.livebet.communication.dto.TipoDeporte;

public class BookingFixture implements Serializable {

	private static final long serialVersionUID = 1L;

	private long competitionId;

	private String competitionName;

	private long customerFixtureId;

	private Date date;

	private long fixtureId;

	private Boolean isBooked;

	private String name;

	private long sportId;

	public long getCompetitionId() {
		return competitionId;
	}

	public String getCompetitionName() {
		return competitionName;
	}

	public long getCustomerFixtureId() {
		return customerFixtureId;
	}

	public Date getDate() {
		return date;
	}

	public long getFixtureId() {
		return fixtureId;
	}

	/**
	 * Builds a new DTO on each call, so later changes to the DTO never flow back into this
	 * fixture. The name must be set first, because it is dereferenced before any check.
	 */
	public InfoEventoDTO getInfoEvento() {
		InfoEventoDTO info = new InfoEventoDTO();
		info.setFechaEvento(this.date);
		info.setId(this.fixtureId);
		info.setTorneoId(this.competitionId);
		info.setTorneo(this.competitionName);
		// Example: "Lions V Tigers " becomes "Lions v Tigers", which splits into "Lions" and
		// "Tigers". A name without " v " yields one element, so only the home team is set. Any
		// parts after the second " v " are ignored.
		String[] equipos = this.name.replace(" V ", " v ").trim().split(" v ");
		if (equipos.length > 0 && equipos[0] != null) {
			info.setEquipoLocal(equipos[0]);
		}
		if (equipos.length > 1 && equipos[1] != null) {
			info.setEquipoVisitante(equipos[1]);
		}
		info.setProveedor(Proveedor.BETGENIUS.name());
		info.setContratado(this.isBooked);
		info.setDeporteId(this.sportId);
		// The long sport id is concatenated with an empty string to produce the text form the
		// lookup takes.
		info.setDeporte(TipoDeporte.getDeporteNameGeniusByIdGenius(this.sportId + ""));
		return info;
	}

	public Boolean getIsBooked() {
		return this.isBooked;
	}

	public String getName() {
		return this.name;
	}

	public long getSportId() {
		return this.sportId;
	}

	public void setCompetitionId(long competitionId) {
		this.competitionId = competitionId;
	}

	public void setCompetitionName(String competitionName) {
		this.competitionName = competitionName;
	}

	public void setCustomerFixtureId(long customerFixtureId) {
		this.customerFixtureId = customerFixtureId;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setFixtureId(long fixtureId) {
		this.fixtureId = fixtureId;
	}

	public void setIsBooked(Boolean isBooked) {
		this.isBooked = isBooked;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSportId(long sportId) {
		this.sportId = sportId;
	}

}
