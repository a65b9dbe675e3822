package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Both flags are primitives that default to false. An unset summary therefore reads as not
 * collected and not reliable, and its score is null.
 */
public class ScoreSummary implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The is collected. */
	private boolean isCollected;
	
	/** The is reliable. */
	private boolean isReliable;
	
	/** The score. */
	private Score score;
	
	/**
	 * Gets the score.
	 *
	 * @return the score
	 */
	public Score getScore() {
		// Null until set.
		return score;
	}
	
	/**
	 * Checks if is collected.
	 *
	 * @return the isCollected
	 */
	public boolean isCollected() {
		return isCollected;
	}
	
	/**
	 * Checks if is reliable.
	 *
	 * @return the isReliable
	 */
	public boolean isReliable() {
		return isReliable;
	}
	
	/**
	 * Sets the collected.
	 *
	 * @param isCollected the isCollected to set
	 */
	public void setCollected(boolean isCollected) {
		this.isCollected = isCollected;
	}
	
	/**
	 * Sets the reliable.
	 *
	 * @param isReliable the isReliable to set
	 */
	public void setReliable(boolean isReliable) {
		this.isReliable = isReliable;
	}
	
	/**
	 * Sets the score.
	 *
	 * @param score the score to set
	 */
	public void setScore(Score score) {
		this.score = score;
	}
}
