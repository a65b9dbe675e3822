/*
 * Holds a beach volleyball match snapshot: customer and fixture ids, a reliability flag, match
 * details, the match score and status, and the two teams. Setters store references as given and
 * getters return them unchanged.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class BeachVolleyballMatchSummary implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer customerId;

	private Integer fixtureId;

	/**
	 * Boxed Boolean, so it is null until set, and callers that unbox it must check for null first.
	 */
	private Boolean isReliable;

	private Match match;

	private MatchScore matchScore;

	private Phase matchStatus;

	/**
	 * teamA and teamB are two plain slots, and nothing here ties either one to a home or away
	 * side.
	 */
	private Team teamA;

	private Team teamB;

	public Integer getCustomerId() {
		return customerId;
	}

	public Integer getFixtureId() {
		return fixtureId;
	}

	public Boolean getIsReliable() {
		return isReliable;
	}

	public Match getMatch() {
		return match;
	}

	public MatchScore getMatchScore() {
		return matchScore;
	}

	public Phase getMatchStatus() {
		return matchStatus;
	}

	public Team getTeamA() {
		return teamA;
	}

	public Team getTeamB() {
		return teamB;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public void setFixtureId(Integer fixtureId) {
		this.fixtureId = fixtureId;
	}

	public void setIsReliable(Boolean isReliable) {
		this.isReliable = isReliable;
	}

	public void setMatch(Match match) {
		this.match = match;
	}

	public void setMatchScore(MatchScore matchScore) {
		this.matchScore = matchScore;
	}

	public void setMatchStatus(Phase matchStatus) {
		this.matchStatus = matchStatus;
	}

	public void setTeamA(Team teamA) {
		this.teamA = teamA;
	}

	public void setTeamB(Team teamB) {
		this.teamB = teamB;
	}
}
