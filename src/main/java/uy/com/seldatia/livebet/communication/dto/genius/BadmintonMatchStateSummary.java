/*
 * Holds one badminton fixture's state as a mutable bean: the fixture id, current score, match
 * phase, and flags for doubles play, reliability and cancelled coverage along with its time.
 * Getters and setters read and write the private fields directly with no validation, so each
 * getter returns exactly what the last setter stored.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.Date;

public class BadmintonMatchStateSummary implements Serializable {

	/**
	 * Kept apart from the isCoverageCancelled flag, and nothing here keeps the two consistent, so
	 * a caller that sets one must set the other.
	 */
	private Date CoverageCancelledAt;

	private MatchScore currentScore;

	private Integer fixtureId;

	private boolean isCoverageCancelled;

	private boolean isDoublesMatch;

	private boolean isReliable;

	private Phase matchStatus;

	public Date getCoverageCancelledAt() {
		return CoverageCancelledAt;
	}

	public MatchScore getCurrentScore() {
		return currentScore;
	}

	public Integer getFixtureId() {
		return fixtureId;
	}

	public Phase getMatchStatus() {
		return matchStatus;
	}

	public boolean isCoverageCancelled() {
		return isCoverageCancelled;
	}

	public boolean isDoublesMatch() {
		return isDoublesMatch;
	}

	public boolean isReliable() {
		return isReliable;
	}

	public void setCoverageCancelled(boolean isCoverageCancelled) {
		this.isCoverageCancelled = isCoverageCancelled;
	}

	public void setCoverageCancelledAt(Date coverageCancelledAt) {
		CoverageCancelledAt = coverageCancelledAt;
	}

	public void setCurrentScore(MatchScore currentScore) {
		this.currentScore = currentScore;
	}

	public void setDoublesMatch(boolean isDoublesMatch) {
		this.isDoublesMatch = isDoublesMatch;
	}

	public void setFixtureId(Integer fixtureId) {
		this.fixtureId = fixtureId;
	}

	public void setMatchStatus(Phase matchStatus) {
		this.matchStatus = matchStatus;
	}

	public void setReliable(boolean isReliable) {
		this.isReliable = isReliable;
	}

}
