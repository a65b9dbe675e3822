/*
 * Carries a basketball match snapshot: the phase, fixture and customer ids, whether the clock is
 * running, reliability, scores, and the time left in the phase at a timestamp. Getters and setters
 * store and return what they are given without copying or checking, and the boolean accessors
 * follow the isX and setX bean naming.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class BasketballMatchSummary implements Serializable {

	private static final long serialVersionUID = 1L;

	private Phase currentPhase;

	/**
	 * Primitive int, so an instance whose id was never set reads 0 rather than null.
	 */
	private int customerId;

	private String fixtureId;

	/**
	 * Defaults to false, so a newly built summary reports a stopped clock until a setter says
	 * otherwise.
	 */
	private boolean isClockRunning;

	private boolean isReliable;

	private Scores scores;

	private TimeRemainingInPhaseAtTimestamp timeRemainingInPhaseAtTimestamp;

	public Phase getCurrentPhase() {
		return currentPhase;
	}

	public int getCustomerId() {
		return customerId;
	}

	public String getFixtureId() {
		return fixtureId;
	}

	public Scores getScores() {
		return scores;
	}

	public TimeRemainingInPhaseAtTimestamp getTimeRemainingInPhaseAtTimestamp() {
		return timeRemainingInPhaseAtTimestamp;
	}

	public boolean isClockRunning() {
		return isClockRunning;
	}

	public boolean isReliable() {
		return isReliable;
	}

	public void setClockRunning(boolean isClockRunning) {
		this.isClockRunning = isClockRunning;
	}

	public void setCurrentPhase(Phase currentPhase) {
		this.currentPhase = currentPhase;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public void setFixtureId(String fixtureId) {
		this.fixtureId = fixtureId;
	}

	public void setReliable(boolean isReliable) {
		this.isReliable = isReliable;
	}

	public void setScores(Scores scores) {
		this.scores = scores;
	}

	public void setTimeRemainingInPhaseAtTimestamp(
			TimeRemainingInPhaseAtTimestamp timeRemainingInPhaseAtTimestamp) {
		this.timeRemainingInPhaseAtTimestamp = timeRemainingInPhaseAtTimestamp;
	}

}
