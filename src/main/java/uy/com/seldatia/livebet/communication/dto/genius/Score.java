package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Holds three independent side pairs: home/away, competitorOne/Two and teamA/B. Setting one pair
 * never fills another. For example, setHome(3) leaves teamA at 0.
 */
public class Score implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The away. */
	private int away;
	
	/** The competitor one. */
	private int competitorOne;
	
	/** The competitor two. */
	private int competitorTwo;
	
	/** The home. */
	private int home;
	
	/** The team A. */
	private int teamA;
	
	/** The team B. */
	private int teamB;
	
	/**
	 * Gets the away.
	 *
	 * @return the away
	 */
	public int getAway() {
		// Reads 0 when only another pair was set.
		return away;
	}
	
	/**
	 * Gets the competitor one.
	 *
	 * @return the competitorOne
	 */
	public int getCompetitorOne() {
		// Reads 0 when only another pair was set.
		return competitorOne;
	}
	
	/**
	 * Gets the competitor two.
	 *
	 * @return the competitorTwo
	 */
	public int getCompetitorTwo() {
		return competitorTwo;
	}
	
	/**
	 * Gets the home.
	 *
	 * @return the home
	 */
	public int getHome() {
		return home;
	}
	
	/**
	 * Gets the team A.
	 *
	 * @return the teamA
	 */
	public int getTeamA() {
		// Reads 0 when only another pair was set.
		return teamA;
	}
	
	/**
	 * Gets the team B.
	 *
	 * @return the teamB
	 */
	public int getTeamB() {
		return teamB;
	}
	
	/**
	 * Sets the away.
	 *
	 * @param away the away to set
	 */
	public void setAway(int away) {
		this.away = away;
	}
	
	/**
	 * Sets the competitor one.
	 *
	 * @param competitorOne the competitorOne to set
	 */
	public void setCompetitorOne(int competitorOne) {
		this.competitorOne = competitorOne;
	}
	
	/**
	 * Sets the competitor two.
	 *
	 * @param competitorTwo the competitorTwo to set
	 */
	public void setCompetitorTwo(int competitorTwo) {
		this.competitorTwo = competitorTwo;
	}
	
	/**
	 * Sets the home.
	 *
	 * @param home the home to set
	 */
	public void setHome(int home) {
		// Sets only the home side. teamA and competitorOne stay unchanged.
		this.home = home;
	}
	
	/**
	 * Sets the team A.
	 *
	 * @param teamA the teamA to set
	 */
	public void setTeamA(int teamA) {
		this.teamA = teamA;
	}
	
	/**
	 * Sets the team B.
	 *
	 * @param teamB the teamB to set
	 */
	public void setTeamB(int teamB) {
		this.teamB = teamB;
	}
}
