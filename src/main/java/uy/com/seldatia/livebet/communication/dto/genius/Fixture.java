/*
 * Describes one scheduled fixture: its id, name, sport, competition, start time, type and status,
 * its competitors, and its external identifiers, held both as a single string and as a list. Each
 * accessor reads or writes its field with no copying, so the competitor and external id lists are
 * shared with whoever set them.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Fixture implements Serializable {

	private static final long serialVersionUID = 1L;

	private Competition competition;

	/**
	 * The order of this list is independent of the homeAway value on each Competitor, and nothing
	 * here sorts competitors by side.
	 */
	private List<Competitor> competitors;

	private String externalId;

	private List<ExternalId> externalIds;

	private FixtureType fixtureType;

	private long id;

	private String name;

	private Sport sport;

	/**
	 * java.util.Date stores an instant with no zone, so displaying it applies whatever time zone
	 * the formatter uses.
	 */
	private Date startTimeUtc;

	private FixtureStatus status;

	public Competition getCompetition() {
		return competition;
	}

	public List<Competitor> getCompetitors() {
		return competitors;
	}

	public String getExternalId() {
		return externalId;
	}

	public List<ExternalId> getExternalIds() {
		return externalIds;
	}

	public FixtureType getFixtureType() {
		return fixtureType;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Sport getSport() {
		return sport;
	}

	public Date getStartTimeUtc() {
		return startTimeUtc;
	}

	public FixtureStatus getStatus() {
		return status;
	}

	public void setCompetition(Competition competition) {
		this.competition = competition;
	}

	public void setCompetitors(List<Competitor> competitors) {
		this.competitors = competitors;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public void setExternalIds(List<ExternalId> externalIds) {
		this.externalIds = externalIds;
	}

	public void setFixtureType(FixtureType fixtureType) {
		this.fixtureType = fixtureType;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSport(Sport sport) {
		this.sport = sport;
	}

	public void setStartTimeUtc(Date startTimeUtc) {
		this.startTimeUtc = startTimeUtc;
	}

	public void setStatus(FixtureStatus status) {
		this.status = status;
	}

}
