/*
 * Holds a game's score for both competitors in two forms, as ints and as display strings. The two
 * forms are set independently, so nothing keeps a display string in step with its number.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class GameScore implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive ints read 0 before they are set, so an unset score cannot be told apart from a
	 * real zero.
	 */
	private int competitorOneScore;
	
	private int competitorTwoScore;
	
	/**
	 * The display strings stay null until set.
	 */
	private String displayCompetitorOneScore;
	
	private String displayCompetitorTwoScore;

	public int getCompetitorOneScore() {
		return competitorOneScore;
	}

	public int getCompetitorTwoScore() {
		return competitorTwoScore;
	}

	public String getDisplayCompetitorOneScore() {
		return displayCompetitorOneScore;
	}

	public String getDisplayCompetitorTwoScore() {
		return displayCompetitorTwoScore;
	}

	public void setCompetitorOneScore(int competitorOneScore) {
		this.competitorOneScore = competitorOneScore;
	}

	public void setCompetitorTwoScore(int competitorTwoScore) {
		this.competitorTwoScore = competitorTwoScore;
	}

	public void setDisplayCompetitorOneScore(String displayCompetitorOneScore) {
		this.displayCompetitorOneScore = displayCompetitorOneScore;
	}

	public void setDisplayCompetitorTwoScore(String displayCompetitorTwoScore) {
		this.displayCompetitorTwoScore = displayCompetitorTwoScore;
	}

}
