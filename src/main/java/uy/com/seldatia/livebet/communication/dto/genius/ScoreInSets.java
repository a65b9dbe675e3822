package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Only the teamA/teamB pair. Both are primitive ints and read 0 until set.
 */
public class ScoreInSets implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The team A. */
	private int teamA;
	
	/** The team B. */
	private int teamB;
	
	/**
	 * Gets the team A.
	 *
	 * @return the teamA
	 */
	public int getTeamA() {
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
