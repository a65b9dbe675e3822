/*
 * Collects a football match snapshot: the current phase, customer and fixture ids, start times,
 * and ScoreSummary tallies for goals, corners, yellow cards, second yellows and straight reds.
 * Every tally shares one type, so the same reading code serves each statistic, and setters and
 * getters pass references through unchanged.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class FootballMatchSummary implements Serializable {

	private static final long serialVersionUID = 1L;

	private ScoreSummary corners;

	private Phase currentPhase;

	/**
	 * Primitive int that defaults to 0, whereas fixtureId is a String that stays null until set.
	 */
	private int customerId;

	private String fixtureId;

	private ScoreSummary goals;

	/**
	 * Kept separate from yellowCards and straightRedCards, so any combined card count has to add
	 * the separate summaries together.
	 */
	private ScoreSummary secondYellowCards;

	private StartTime startTimes;

	private ScoreSummary straightRedCards;

	private ScoreSummary yellowCards;

	public ScoreSummary getCorners() {
		return corners;
	}

	public Phase getCurrentPhase() {
		return currentPhase;
	}

	public int getCustomerId() {
		return customerId;
	}

	public String getFixtureId() {
		return fixtureId;
	}

	public ScoreSummary getGoals() {
		return goals;
	}

	public ScoreSummary getSecondYellowCards() {
		return secondYellowCards;
	}

	public StartTime getStartTimes() {
		return startTimes;
	}

	public ScoreSummary getStraightRedCards() {
		return straightRedCards;
	}

	public ScoreSummary getYellowCards() {
		return yellowCards;
	}

	public void setCorners(ScoreSummary corners) {
		this.corners = corners;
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

	public void setGoals(ScoreSummary goals) {
		this.goals = goals;
	}

	public void setSecondYellowCards(ScoreSummary secondYellowCards) {
		this.secondYellowCards = secondYellowCards;
	}

	public void setStartTimes(StartTime startTimes) {
		this.startTimes = startTimes;
	}

	public void setStraightRedCards(ScoreSummary straightRedCards) {
		this.straightRedCards = straightRedCards;
	}

	public void setYellowCards(ScoreSummary yellowCards) {
		this.yellowCards = yellowCards;
	}

}
