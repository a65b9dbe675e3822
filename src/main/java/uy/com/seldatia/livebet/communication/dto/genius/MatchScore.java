package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Score at three levels: points, games and sets. Nothing keeps the three consistent with each
 * other.
 */
public class MatchScore implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The score in games. */
	private Score scoreInGames;
	
	/** The score in points. */
	private Score scoreInPoints;
	
	/** The score in sets. */
	private Score scoreInSets;

	/**
	 * Gets the score in games.
	 *
	 * @return the scoreInGames
	 */
	public Score getScoreInGames() {
		// Null until set. A set Score reads 0 for any unfilled pair.
		return scoreInGames;
	}

	/**
	 * Gets the score in points.
	 *
	 * @return the scoreInPoints
	 */
	public Score getScoreInPoints() {
		return scoreInPoints;
	}

	/**
	 * Gets the score in sets.
	 *
	 * @return the scoreInSets
	 */
	public Score getScoreInSets() {
		return scoreInSets;
	}

	/**
	 * Sets the score in games.
	 *
	 * @param scoreInGames the scoreInGames to set
	 */
	public void setScoreInGames(Score scoreInGames) {
		this.scoreInGames = scoreInGames;
	}

	/**
	 * Sets the score in points.
	 *
	 * @param scoreInPoints the scoreInPoints to set
	 */
	public void setScoreInPoints(Score scoreInPoints) {
		this.scoreInPoints = scoreInPoints;
	}

	/**
	 * Sets the score in sets.
	 *
	 * @param scoreInSets the scoreInSets to set
	 */
	public void setScoreInSets(Score scoreInSets) {
		this.scoreInSets = scoreInSets;
	}
}
