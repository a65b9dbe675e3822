package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Ice hockey match state carried as plain fields. Nothing is validated, so every reference field
 * reads null until set. Java serialization also writes the referenced objects, so each type held
 * here must itself be serializable whenever it is set.
 */
public class IceHockeyMatchStateSummary implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The away goal keeper on ice. */
	private Boolean awayGoalKeeperOnIce;
	
	/** The away team. */
	private Team AwayTeam;
	
	/** The current score. */
	private Score currentScore;
	
	/** The customer id. */
	private int customerId;
	
	/** The danger state. */
	private String dangerState;
	
	/** The fixture id. */
	private String fixtureId;
	
	/** The home goal keeper on ice. */
	private Boolean homeGoalKeeperOnIce;
	
	/** The home team. */
	private Team homeTeam;
	
	/** The in progress penalty count. */
	private Score inProgressPenaltyCount;
	
	/** The is clock running. */
	private Boolean isClockRunning;
	
	/** The is reliable. */
	private boolean isReliable;
	
	/** The is score confirmed. */
	private Boolean IsScoreConfirmed;
	
	/** The match status. */
	private String matchStatus;
	
	/** The overtime count. */
	private Integer overtimeCount;
	
	/** The players on ice count. */
	private Score playersOnIceCount;
	
	/** The statistics. */
	private IceHockeyStatistics statistics;
	
	/** The time remaining in current period. */
	private TimeRemainingAtTimestamp timeRemainingInCurrentPeriod;

	/** The match format. */
	private MatchFormat MatchFormat;
	
	/**
	 * Gets the serialversionuid.
	 *
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Exposes the stream version. Changing serialVersionUID makes instances serialized under
		// the old value fail to deserialize with InvalidClassException.
		return serialVersionUID;
	}

	/**
	 * Gets the away goal keeper on ice.
	 *
	 * @return the awayGoalKeeperOnIce
	 */
	public Boolean getAwayGoalKeeperOnIce() {
		// Boolean wrapper: null means not reported and is distinct from false. Unboxing a null
		// here throws NullPointerException.
		return awayGoalKeeperOnIce;
	}

	/**
	 * Gets the away team.
	 *
	 * @return the awayTeam
	 */
	public Team getAwayTeam() {
		return AwayTeam;
	}

	/**
	 * Gets the current score.
	 *
	 * @return the currentScore
	 */
	public Score getCurrentScore() {
		// Score carries home/away, competitorOne/Two and teamA/B as primitive ints. A pair the
		// sender did not fill reads 0-0, the same as a real nil score.
		return currentScore;
	}

	/**
	 * Gets the customer id.
	 *
	 * @return the customerId
	 */
	public int getCustomerId() {
		// Primitive int that reads 0 until set, so a 0 cannot be told apart from a missing id.
		return customerId;
	}

	/**
	 * Gets the danger state.
	 *
	 * @return the dangerState
	 */
	public String getDangerState() {
		// Free-form string. No set of allowed values is enforced here.
		return dangerState;
	}

	/**
	 * Gets the fixture id.
	 *
	 * @return the fixtureId
	 */
	public String getFixtureId() {
		// This fixture id is a String, while MarketSet and ResultSet hold a long. Convert one side
		// before comparing them.
		return fixtureId;
	}

	/**
	 * Gets the home goal keeper on ice.
	 *
	 * @return the homeGoalKeeperOnIce
	 */
	public Boolean getHomeGoalKeeperOnIce() {
		return homeGoalKeeperOnIce;
	}

	/**
	 * Gets the home team.
	 *
	 * @return the homeTeam
	 */
	public Team getHomeTeam() {
		return homeTeam;
	}

	/**
	 * Gets the in progress penalty count.
	 *
	 * @return the inProgressPenaltyCount
	 */
	public Score getInProgressPenaltyCount() {
		// Reuses Score as a per-side count rather than a goal tally.
		return inProgressPenaltyCount;
	}

	/**
	 * Gets the checks if is clock running.
	 *
	 * @return the isClockRunning
	 */
	public Boolean getIsClockRunning() {
		// May be null when the clock state is not reported. Check before unboxing.
		return isClockRunning;
	}

	/**
	 * Gets the checks if is score confirmed.
	 *
	 * @return the isScoreConfirmed
	 */
	public Boolean getIsScoreConfirmed() {
		return IsScoreConfirmed;
	}

	/**
	 * Gets the match format.
	 *
	 * @return the matchFormat
	 */
	public MatchFormat getMatchFormat() {
		return MatchFormat;
	}

	/**
	 * Gets the match status.
	 *
	 * @return the matchStatus
	 */
	public String getMatchStatus() {
		return matchStatus;
	}

	/**
	 * Gets the overtime count.
	 *
	 * @return the overtimeCount
	 */
	public Integer getOvertimeCount() {
		// Integer wrapper, so null means not reported, distinct from 0.
		return overtimeCount;
	}

	/**
	 * Gets the players on ice count.
	 *
	 * @return the playersOnIceCount
	 */
	public Score getPlayersOnIceCount() {
		// Per-side player count held in a Score. Unfilled sides read 0.
		return playersOnIceCount;
	}

	/**
	 * Gets the statistics.
	 *
	 * @return the statistics
	 */
	public IceHockeyStatistics getStatistics() {
		return statistics;
	}

	/**
	 * Gets the time remaining in current period.
	 *
	 * @return the timeRemainingInCurrentPeriod
	 */
	public TimeRemainingAtTimestamp getTimeRemainingInCurrentPeriod() {
		return timeRemainingInCurrentPeriod;
	}

	/**
	 * Checks if is reliable.
	 *
	 * @return the isReliable
	 */
	public boolean isReliable() {
		// Primitive boolean that defaults to false, so an unset summary reads as unreliable.
		// MultiSportMatchStateV2 keeps the same flag as a nullable Boolean.
		return isReliable;
	}

	/**
	 * Sets the away goal keeper on ice.
	 *
	 * @param awayGoalKeeperOnIce the awayGoalKeeperOnIce to set
	 */
	public void setAwayGoalKeeperOnIce(Boolean awayGoalKeeperOnIce) {
		// The value is stored as given. Null is accepted.
		this.awayGoalKeeperOnIce = awayGoalKeeperOnIce;
	}

	/**
	 * Sets the away team.
	 *
	 * @param awayTeam the awayTeam to set
	 */
	public void setAwayTeam(Team awayTeam) {
		AwayTeam = awayTeam;
	}

	/**
	 * Sets the current score.
	 *
	 * @param currentScore the currentScore to set
	 */
	public void setCurrentScore(Score currentScore) {
		// The Score passed in is stored by reference, so later changes by the caller show through
		// here.
		this.currentScore = currentScore;
	}

	/**
	 * Sets the customer id.
	 *
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	/**
	 * Sets the danger state.
	 *
	 * @param dangerState the dangerState to set
	 */
	public void setDangerState(String dangerState) {
		this.dangerState = dangerState;
	}

	/**
	 * Sets the fixture id.
	 *
	 * @param fixtureId the fixtureId to set
	 */
	public void setFixtureId(String fixtureId) {
		this.fixtureId = fixtureId;
	}

	/**
	 * Sets the home goal keeper on ice.
	 *
	 * @param homeGoalKeeperOnIce the homeGoalKeeperOnIce to set
	 */
	public void setHomeGoalKeeperOnIce(Boolean homeGoalKeeperOnIce) {
		this.homeGoalKeeperOnIce = homeGoalKeeperOnIce;
	}

	/**
	 * Sets the home team.
	 *
	 * @param homeTeam the homeTeam to set
	 */
	public void setHomeTeam(Team homeTeam) {
		this.homeTeam = homeTeam;
	}

	/**
	 * Sets the in progress penalty count.
	 *
	 * @param inProgressPenaltyCount the inProgressPenaltyCount to set
	 */
	public void setInProgressPenaltyCount(Score inProgressPenaltyCount) {
		this.inProgressPenaltyCount = inProgressPenaltyCount;
	}

	/**
	 * Sets the checks if is clock running.
	 *
	 * @param isClockRunning the isClockRunning to set
	 */
	public void setIsClockRunning(Boolean isClockRunning) {
		this.isClockRunning = isClockRunning;
	}

	/**
	 * Sets the checks if is score confirmed.
	 *
	 * @param isScoreConfirmed the isScoreConfirmed to set
	 */
	public void setIsScoreConfirmed(Boolean isScoreConfirmed) {
		IsScoreConfirmed = isScoreConfirmed;
	}

	/**
	 * Sets the match format.
	 *
	 * @param matchFormat the matchFormat to set
	 */
	public void setMatchFormat(MatchFormat matchFormat) {
		MatchFormat = matchFormat;
	}

	/**
	 * Sets the match status.
	 *
	 * @param matchStatus the matchStatus to set
	 */
	public void setMatchStatus(String matchStatus) {
		this.matchStatus = matchStatus;
	}

	/**
	 * Sets the overtime count.
	 *
	 * @param overtimeCount the overtimeCount to set
	 */
	public void setOvertimeCount(Integer overtimeCount) {
		this.overtimeCount = overtimeCount;
	}

	/**
	 * Sets the players on ice count.
	 *
	 * @param playersOnIceCount the playersOnIceCount to set
	 */
	public void setPlayersOnIceCount(Score playersOnIceCount) {
		this.playersOnIceCount = playersOnIceCount;
	}

	/**
	 * Sets the reliable.
	 *
	 * @param isReliable the isReliable to set
	 */
	public void setReliable(boolean isReliable) {
		// The bean property is "reliable" because the field's getter is isReliable().
		this.isReliable = isReliable;
	}

	/**
	 * Sets the statistics.
	 *
	 * @param statistics the statistics to set
	 */
	public void setStatistics(IceHockeyStatistics statistics) {
		this.statistics = statistics;
	}

	/**
	 * Sets the time remaining in current period.
	 *
	 * @param timeRemainingInCurrentPeriod the timeRemainingInCurrentPeriod to set
	 */
	public void setTimeRemainingInCurrentPeriod(TimeRemainingAtTimestamp timeRemainingInCurrentPeriod) {
		this.timeRemainingInCurrentPeriod = timeRemainingInCurrentPeriod;
	}
}
