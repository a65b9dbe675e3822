package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

/**
 * Class TeamStatisticsDTO.
 */
@Deprecated
public class TeamStatisticsDTO extends AbstractTO {

	/** Team name. */
	private String teamName;

	/** Team id bqm. */
	private Integer teamIdBQM;

	/** Games played. */
	private Integer gamesPlayed;

	/** Games won. */
	private Integer gamesWon;

	/** Games lost. */
	private Integer gamesLost;

	/** Games tied. */
	private Integer gamesTied;

	/** Goals scored. */
	private Integer goalsScored;

	/** Goals against. */
	private Integer goalsAgainst;

	/** Points. */
	private Integer points;

	/**
	 * Instantiates a new team statistics dto.
	 */
	public TeamStatisticsDTO() {
		// All counters stay null, not zero, until set. Unboxing one for arithmetic without a null
		// check throws NullPointerException.
		super();
	}

	/**
	 * Instantiates a new team statistics dto.
	 * 
	 * @param teamName
	 *            team name
	 * @param teamIdBQM
	 *            team id bqm
	 * @param gamesPlayed
	 *            games played
	 * @param gamesWon
	 *            games won
	 * @param gamesLost
	 *            games lost
	 * @param gamesTied
	 *            games tied
	 * @param goalsScored
	 *            goals scored
	 * @param goalsAgainst
	 *            goals against
	 * @param points
	 *            points
	 */
	public TeamStatisticsDTO(String teamName, Integer teamIdBQM, Integer gamesPlayed, Integer gamesWon,
			Integer gamesLost, Integer gamesTied, Integer goalsScored, Integer goalsAgainst, Integer points) {
		// Stores the arguments as given, with no check that they agree. For example, played 3 with
		// won 2, lost 0 and tied 0 is kept as is. The argument order matters because seven
		// adjacent parameters are Integer, so a swap still compiles.
		super();
		this.teamName = teamName;
		this.teamIdBQM = teamIdBQM;
		this.gamesPlayed = gamesPlayed;
		this.gamesWon = gamesWon;
		this.gamesLost = gamesLost;
		this.gamesTied = gamesTied;
		this.goalsScored = goalsScored;
		this.goalsAgainst = goalsAgainst;
		this.points = points;
	}

	/**
	 * Gets the games lost.
	 * 
	 * @return games lost
	 */
	public Integer getGamesLost() {
		return gamesLost;
	}

	/**
	 * Gets the games played.
	 * 
	 * @return games played
	 */
	public Integer getGamesPlayed() {
		return gamesPlayed;
	}

	/**
	 * Gets the games tied.
	 * 
	 * @return games tied
	 */
	public Integer getGamesTied() {
		return gamesTied;
	}

	/**
	 * Gets the games won.
	 * 
	 * @return games won
	 */
	public Integer getGamesWon() {
		return gamesWon;
	}

	/**
	 * Gets the goals against.
	 * 
	 * @return goals against
	 */
	public Integer getGoalsAgainst() {
		return goalsAgainst;
	}

	/**
	 * Gets the goals scored.
	 * 
	 * @return goals scored
	 */
	public Integer getGoalsScored() {
		return goalsScored;
	}

	/**
	 * Gets the points.
	 * 
	 * @return points
	 */
	public Integer getPoints() {
		// Stored separately, not derived from won, lost or tied.
		return points;
	}

	/**
	 * Gets the team id bqm.
	 * 
	 * @return team id bqm
	 */
	public Integer getTeamIdBQM() {
		return teamIdBQM;
	}

	/**
	 * Gets the team name.
	 * 
	 * @return team name
	 */
	public String getTeamName() {
		return teamName;
	}

	/**
	 * Sets the games lost.
	 * 
	 * @param gamesLost
	 *            games lost to set
	 */
	public void setGamesLost(Integer gamesLost) {
		this.gamesLost = gamesLost;
	}

	/**
	 * Sets the games played.
	 * 
	 * @param gamesPlayed
	 *            games played to set
	 */
	public void setGamesPlayed(Integer gamesPlayed) {
		this.gamesPlayed = gamesPlayed;
	}

	/**
	 * Sets the games tied.
	 * 
	 * @param gamesTied
	 *            games tied to set
	 */
	public void setGamesTied(Integer gamesTied) {
		this.gamesTied = gamesTied;
	}

	/**
	 * Sets the games won.
	 * 
	 * @param gamesWon
	 *            games won to set
	 */
	public void setGamesWon(Integer gamesWon) {
		this.gamesWon = gamesWon;
	}

	/**
	 * Sets the goals against.
	 * 
	 * @param goalsAgainst
	 *            goals against to set
	 */
	public void setGoalsAgainst(Integer goalsAgainst) {
		this.goalsAgainst = goalsAgainst;
	}

	/**
	 * Sets the goals scored.
	 * 
	 * @param goalsScored
	 *            goals scored to set
	 */
	public void setGoalsScored(Integer goalsScored) {
		this.goalsScored = goalsScored;
	}

	/**
	 * Sets the points.
	 * 
	 * @param points
	 *            points to set
	 */
	public void setPoints(Integer points) {
		this.points = points;
	}

	/**
	 * Sets the team id bqm.
	 * 
	 * @param teamIdBQM
	 *            team id bqm to set
	 */
	public void setTeamIdBQM(Integer teamIdBQM) {
		this.teamIdBQM = teamIdBQM;
	}

	/**
	 * Sets the team name.
	 * 
	 * @param teamName
	 *            team name to set
	 */
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
}
