package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Per-quarter scores plus overtime and current. Each is null until set, and nothing sums the
 * quarters into currentScore.
 */
public class Scores implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The current score. */
	private Score currentScore;
	
	/** The first quarter score. */
	private Score firstQuarterScore;
	
	/** The fourth quarter score. */
	private Score fourthQuarterScore;
	
	/** The overtime score. */
	private Score overtimeScore;
	
	/** The second quarter score. */
	private Score secondQuarterScore;
	
	/** The third quarter score. */
	private Score thirdQuarterScore;
	
	/**
	 * Gets the current score.
	 *
	 * @return the currentScore
	 */
	public Score getCurrentScore() {
		// Not derived from the quarter scores. Quarters of 20-18 and 22-25 give 42-43 only if the
		// sender supplies it.
		return currentScore;
	}
	
	/**
	 * Gets the first quarter score.
	 *
	 * @return the firstQuarterScore
	 */
	public Score getFirstQuarterScore() {
		return firstQuarterScore;
	}
	
	/**
	 * Gets the fourth quarter score.
	 *
	 * @return the fourthQuarterScore
	 */
	public Score getFourthQuarterScore() {
		return fourthQuarterScore;
	}
	
	/**
	 * Gets the overtime score.
	 *
	 * @return the overtimeScore
	 */
	public Score getOvertimeScore() {
		// Null when no overtime score was set.
		return overtimeScore;
	}
	
	/**
	 * Gets the second quarter score.
	 *
	 * @return the secondQuarterScore
	 */
	public Score getSecondQuarterScore() {
		return secondQuarterScore;
	}
	
	/**
	 * Gets the third quarter score.
	 *
	 * @return the thirdQuarterScore
	 */
	public Score getThirdQuarterScore() {
		return thirdQuarterScore;
	}
	
	/**
	 * Sets the current score.
	 *
	 * @param currentScore the currentScore to set
	 */
	public void setCurrentScore(Score currentScore) {
		this.currentScore = currentScore;
	}
	
	/**
	 * Sets the first quarter score.
	 *
	 * @param firstQuarterScore the firstQuarterScore to set
	 */
	public void setFirstQuarterScore(Score firstQuarterScore) {
		this.firstQuarterScore = firstQuarterScore;
	}
	
	/**
	 * Sets the fourth quarter score.
	 *
	 * @param fourthQuarterScore the fourthQuarterScore to set
	 */
	public void setFourthQuarterScore(Score fourthQuarterScore) {
		this.fourthQuarterScore = fourthQuarterScore;
	}
	
	/**
	 * Sets the overtime score.
	 *
	 * @param overtimeScore the overtimeScore to set
	 */
	public void setOvertimeScore(Score overtimeScore) {
		this.overtimeScore = overtimeScore;
	}
	
	/**
	 * Sets the second quarter score.
	 *
	 * @param secondQuarterScore the secondQuarterScore to set
	 */
	public void setSecondQuarterScore(Score secondQuarterScore) {
		this.secondQuarterScore = secondQuarterScore;
	}
	
	/**
	 * Sets the third quarter score.
	 *
	 * @param thirdQuarterScore the thirdQuarterScore to set
	 */
	public void setThirdQuarterScore(Score thirdQuarterScore) {
		this.thirdQuarterScore = thirdQuarterScore;
	}
}
