package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Each statistic is a per-side Score and is null until set. No relation between the statistics is
 * enforced or computed here.
 */
public class IceHockeyStatistics implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	/** The goals. */
	private Score goals;
	
	/** The penalty shot goals. */
	private Score penaltyShotGoals;
	
	/** The penalty shots. */
	private Score penaltyShots;
	
	/** The shots on target. */
	private Score shotsOnTarget;
	
	/** The total attacks. */
	private Score totalAttacks;
	
	/** The total goals. */
	private Score totalGoals;
	
	/** The total penalties. */
	private Score totalPenalties;
	
	/**
	 * Gets the goals.
	 *
	 * @return the goals
	 */
	public Score getGoals() {
		// goals and totalGoals are set independently. Neither is derived from the other.
		return goals;
	}
	
	/**
	 * Gets the penalty shot goals.
	 *
	 * @return the penaltyShotGoals
	 */
	public Score getPenaltyShotGoals() {
		// Nothing keeps penaltyShotGoals at or below penaltyShots. Each is stored as received.
		return penaltyShotGoals;
	}
	
	/**
	 * Gets the penalty shots.
	 *
	 * @return the penaltyShots
	 */
	public Score getPenaltyShots() {
		return penaltyShots;
	}
	
	/**
	 * Gets the shots on target.
	 *
	 * @return the shotsOnTarget
	 */
	public Score getShotsOnTarget() {
		return shotsOnTarget;
	}
	
	/**
	 * Gets the total attacks.
	 *
	 * @return the totalAttacks
	 */
	public Score getTotalAttacks() {
		return totalAttacks;
	}
	
	/**
	 * Gets the total goals.
	 *
	 * @return the totalGoals
	 */
	public Score getTotalGoals() {
		// Not summed from goals or penaltyShotGoals. It holds only what the setter was given.
		return totalGoals;
	}
	
	/**
	 * Gets the total penalties.
	 *
	 * @return the totalPenalties
	 */
	public Score getTotalPenalties() {
		return totalPenalties;
	}
	
	/**
	 * Sets the goals.
	 *
	 * @param goals the goals to set
	 */
	public void setGoals(Score goals) {
		this.goals = goals;
	}
	
	/**
	 * Sets the penalty shot goals.
	 *
	 * @param penaltyShotGoals the penaltyShotGoals to set
	 */
	public void setPenaltyShotGoals(Score penaltyShotGoals) {
		this.penaltyShotGoals = penaltyShotGoals;
	}
	
	/**
	 * Sets the penalty shots.
	 *
	 * @param penaltyShots the penaltyShots to set
	 */
	public void setPenaltyShots(Score penaltyShots) {
		this.penaltyShots = penaltyShots;
	}
	
	/**
	 * Sets the shots on target.
	 *
	 * @param shotsOnTarget the shotsOnTarget to set
	 */
	public void setShotsOnTarget(Score shotsOnTarget) {
		this.shotsOnTarget = shotsOnTarget;
	}
	
	/**
	 * Sets the total attacks.
	 *
	 * @param totalAttacks the totalAttacks to set
	 */
	public void setTotalAttacks(Score totalAttacks) {
		this.totalAttacks = totalAttacks;
	}
	
	/**
	 * Sets the total goals.
	 *
	 * @param totalGoals the totalGoals to set
	 */
	public void setTotalGoals(Score totalGoals) {
		this.totalGoals = totalGoals;
	}
	
	/**
	 * Sets the total penalties.
	 *
	 * @param totalPenalties the totalPenalties to set
	 */
	public void setTotalPenalties(Score totalPenalties) {
		this.totalPenalties = totalPenalties;
	}
}
