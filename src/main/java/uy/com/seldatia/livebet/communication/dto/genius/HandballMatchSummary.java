/*
 * Carries a handball match snapshot: home and away teams, customer and fixture ids, reliability
 * and score-confirmation flags, the match phase, and a Score for each period. The periods cover
 * the first and second halves, both halves of two overtimes and a penalty shootout, alongside an
 * overall score and a player count. All accessors read or write fields directly, and the static
 * getSerialversionuid exposes the serialization version constant.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class HandballMatchSummary implements Serializable {

	private static final long serialVersionUID = 1L;

	private Team awayTeam;

	private Integer customerId;

	private Score firstHalfScore;

	private String fixtureId;

	private Team homeTeam;

	/**
	 * Both flags are boxed Booleans, so either can be null, and unboxing one without a check
	 * throws NullPointerException.
	 */
	private Boolean isReliable;

	private Boolean isScoreConfirmed;

	private Phase matchStatus;

	/**
	 * Four separate overtime fields hold one score per half of each overtime, and each stays null
	 * until set.
	 */
	private Score overtimeOneFirstHalfScore;

	private Score overtimeOneSecondHalfScore;

	private Score overtimeTwoFirstHalfScore;

	private Score overtimeTwoSecondHalfScore;

	private Score penaltyShootoutScore;

	/**
	 * Reuses the Score type to hold a count of players, so code reading it must not treat it as a
	 * scoreline.
	 */
	private Score playerCount;

	/**
	 * Held separately from the period scores, and nothing here adds the periods up into it.
	 */
	private Score score;

	private Score secondHalfScore;

	/**
	 * Returns the constant 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Team getAwayTeam() {
		return awayTeam;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public Score getFirstHalfScore() {
		return firstHalfScore;
	}

	public String getFixtureId() {
		return fixtureId;
	}

	public Team getHomeTeam() {
		return homeTeam;
	}

	public Boolean getIsReliable() {
		return isReliable;
	}

	public Boolean getIsScoreConfirmed() {
		return isScoreConfirmed;
	}

	public Phase getMatchStatus() {
		return matchStatus;
	}

	public Score getOvertimeOneFirstHalfScore() {
		return overtimeOneFirstHalfScore;
	}

	public Score getOvertimeOneSecondHalfScore() {
		return overtimeOneSecondHalfScore;
	}

	public Score getOvertimeTwoFirstHalfScore() {
		return overtimeTwoFirstHalfScore;
	}

	public Score getOvertimeTwoSecondHalfScore() {
		return overtimeTwoSecondHalfScore;
	}

	public Score getPenaltyShootoutScore() {
		return penaltyShootoutScore;
	}

	public Score getPlayerCount() {
		return playerCount;
	}

	public Score getScore() {
		return score;
	}

	public Score getSecondHalfScore() {
		return secondHalfScore;
	}

	public void setAwayTeam(Team awayTeam) {
		this.awayTeam = awayTeam;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public void setFirstHalfScore(Score firstHalfScore) {
		this.firstHalfScore = firstHalfScore;
	}

	public void setFixtureId(String fixtureId) {
		this.fixtureId = fixtureId;
	}

	public void setHomeTeam(Team homeTeam) {
		this.homeTeam = homeTeam;
	}

	public void setIsReliable(Boolean isReliable) {
		this.isReliable = isReliable;
	}

	public void setIsScoreConfirmed(Boolean isScoreConfirmed) {
		this.isScoreConfirmed = isScoreConfirmed;
	}

	public void setMatchStatus(Phase matchStatus) {
		this.matchStatus = matchStatus;
	}

	public void setOvertimeOneFirstHalfScore(Score overtimeOneFirstHalfScore) {
		this.overtimeOneFirstHalfScore = overtimeOneFirstHalfScore;
	}

	public void setOvertimeOneSecondHalfScore(Score overtimeOneSecondHalfScore) {
		this.overtimeOneSecondHalfScore = overtimeOneSecondHalfScore;
	}

	public void setOvertimeTwoFirstHalfScore(Score overtimeTwoFirstHalfScore) {
		this.overtimeTwoFirstHalfScore = overtimeTwoFirstHalfScore;
	}

	public void setOvertimeTwoSecondHalfScore(Score overtimeTwoSecondHalfScore) {
		this.overtimeTwoSecondHalfScore = overtimeTwoSecondHalfScore;
	}

	public void setPenaltyShootoutScore(Score penaltyShootoutScore) {
		this.penaltyShootoutScore = penaltyShootoutScore;
	}

	public void setPlayerCount(Score playerCount) {
		this.playerCount = playerCount;
	}

	public void setScore(Score score) {
		this.score = score;
	}

	public void setSecondHalfScore(Score secondHalfScore) {
		this.secondHalfScore = secondHalfScore;
	}
}
