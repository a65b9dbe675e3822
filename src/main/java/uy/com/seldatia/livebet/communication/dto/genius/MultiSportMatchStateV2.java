package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.Date;

/**
 * Cross-sport match state. Both scores are strings rather than Score ints, and every field is a
 * nullable wrapper or reference.
 */
public class MultiSportMatchStateV2 implements Serializable{
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	/** The away score. */
	private String awayScore;
	
	/** The betgenius fixture id. */
	private Integer betgeniusFixtureId;
	
	/** The bookmaker id. */
	private Integer bookmakerId;
	
	/** The home score. */
	private String homeScore;
	
	/** The is reliable. */
	private Boolean isReliable;
	
	/** The match phase. */
	private Phase matchPhase;
	
	/** The match status. */
	private String matchStatus;
	
	/** The message timestamp utc. */
	private Date messageTimestampUtc;
	
	/** The sport id. */
	private Integer sportId;

	/**
	 * Gets the away score.
	 *
	 * @return the awayScore
	 */
	public String getAwayScore() {
		// String score with no format checked here. Parse it before comparing or adding.
		return awayScore;
	}

	/**
	 * Gets the betgenius fixture id.
	 *
	 * @return the betgeniusFixtureId
	 */
	public Integer getBetgeniusFixtureId() {
		// Integer fixture id. Other classes hold fixture ids as a long or a String.
		return betgeniusFixtureId;
	}

	/**
	 * Gets the bookmaker id.
	 *
	 * @return the bookmakerId
	 */
	public Integer getBookmakerId() {
		return bookmakerId;
	}

	/**
	 * Gets the home score.
	 *
	 * @return the homeScore
	 */
	public String getHomeScore() {
		return homeScore;
	}

	/**
	 * Gets the checks if is reliable.
	 *
	 * @return the isReliable
	 */
	public Boolean getIsReliable() {
		// Boolean wrapper: null is distinct from false, and unboxing it throws
		// NullPointerException.
		return isReliable;
	}

	/**
	 * Gets the match phase.
	 *
	 * @return the matchPhase
	 */
	public Phase getMatchPhase() {
		// Null until set. Otherwise one constant of the shared Phase enum.
		return matchPhase;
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
	 * Gets the message timestamp utc.
	 *
	 * @return the messageTimestampUtc
	 */
	public Date getMessageTimestampUtc() {
		// Returns the same mutable Date instance that was stored.
		return messageTimestampUtc;
	}

	/**
	 * Gets the sport id.
	 *
	 * @return the sportId
	 */
	public Integer getSportId() {
		// Integer wrapper. Null means no sport was given.
		return sportId;
	}

	/**
	 * Sets the away score.
	 *
	 * @param awayScore the awayScore to set
	 */
	public void setAwayScore(String awayScore) {
		this.awayScore = awayScore;
	}

	/**
	 * Sets the betgenius fixture id.
	 *
	 * @param betgeniusFixtureId the betgeniusFixtureId to set
	 */
	public void setBetgeniusFixtureId(Integer betgeniusFixtureId) {
		this.betgeniusFixtureId = betgeniusFixtureId;
	}

	/**
	 * Sets the bookmaker id.
	 *
	 * @param bookmakerId the bookmakerId to set
	 */
	public void setBookmakerId(Integer bookmakerId) {
		this.bookmakerId = bookmakerId;
	}

	/**
	 * Sets the home score.
	 *
	 * @param homeScore the homeScore to set
	 */
	public void setHomeScore(String homeScore) {
		this.homeScore = homeScore;
	}

	/**
	 * Sets the checks if is reliable.
	 *
	 * @param isReliable the isReliable to set
	 */
	public void setIsReliable(Boolean isReliable) {
		this.isReliable = isReliable;
	}

	/**
	 * Sets the match phase.
	 *
	 * @param matchPhase the matchPhase to set
	 */
	public void setMatchPhase(Phase matchPhase) {
		this.matchPhase = matchPhase;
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
	 * Sets the message timestamp utc.
	 *
	 * @param messageTimestampUtc the messageTimestampUtc to set
	 */
	public void setMessageTimestampUtc(Date messageTimestampUtc) {
		this.messageTimestampUtc = messageTimestampUtc;
	}

	/**
	 * Sets the sport id.
	 *
	 * @param sportId the sportId to set
	 */
	public void setSportId(Integer sportId) {
		this.sportId = sportId;
	}
}
