package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.List;

/**
 * Set here is this package's own Set class, not java.util.Set. An explicit import of java.util.Set
 * would shadow it and break these signatures.
 */
public class Match implements Serializable {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The is match complete. */
	private boolean isMatchComplete;
	
	/** The match score. */
	private GameScore matchScore;
	
	/** The sets. */
	private List<Set> sets;

	/**
	 * Gets the match score.
	 *
	 * @return the matchScore
	 */
	public GameScore getMatchScore() {
		return matchScore;
	}

	/**
	 * Gets the sets.
	 *
	 * @return the sets
	 */
	public List<Set> getSets() {
		return sets;
	}

	/**
	 * Checks if is match complete.
	 *
	 * @return the isMatchComplete
	 */
	public boolean isMatchComplete() {
		// Primitive boolean, so it reads false until set.
		return isMatchComplete;
	}

	/**
	 * Sets the match complete.
	 *
	 * @param isMatchComplete the isMatchComplete to set
	 */
	public void setMatchComplete(boolean isMatchComplete) {
		this.isMatchComplete = isMatchComplete;
	}

	/**
	 * Sets the match score.
	 *
	 * @param matchScore the matchScore to set
	 */
	public void setMatchScore(GameScore matchScore) {
		this.matchScore = matchScore;
	}

	/**
	 * Sets the sets.
	 *
	 * @param sets the sets to set
	 */
	public void setSets(List<uy.com.seldatia.livebet.communication.dto.genius.Set> sets) {
		// The fully qualified name refers to the same package Set type as the field.
		this.sets = sets;
	}
}
