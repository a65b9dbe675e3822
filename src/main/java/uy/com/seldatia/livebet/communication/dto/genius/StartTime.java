/*
 * Records when each period of a match began: first and second half, the two extra-time halves and
 * penalties. Each is a separate Date field with a plain getter and setter, and periods that never
 * happen can simply stay null.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.Date;

public class StartTime implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every Date field here is null until its setter is called, since no constructor gives it a
	 * default.
	 */
	private Date extraTimeFirstHalf;

	private Date extraTimeSecondHalf;

	private Date firstHalf;

	private Date penalties;

	private Date secondHalf;

	public Date getExtraTimeFirstHalf() {
		return extraTimeFirstHalf;
	}

	public Date getExtraTimeSecondHalf() {
		return extraTimeSecondHalf;
	}

	public Date getFirstHalf() {
		return firstHalf;
	}

	public Date getPenalties() {
		return penalties;
	}

	public Date getSecondHalf() {
		return secondHalf;
	}

	/**
	 * Setters keep the Date object passed in, and java.util.Date is mutable, so a caller changing
	 * that Date later also changes the value stored here.
	 */
	public void setExtraTimeFirstHalf(Date extraTimeFirstHalf) {
		this.extraTimeFirstHalf = extraTimeFirstHalf;
	}

	public void setExtraTimeSecondHalf(Date extraTimeSecondHalf) {
		this.extraTimeSecondHalf = extraTimeSecondHalf;
	}

	public void setFirstHalf(Date firstHalf) {
		this.firstHalf = firstHalf;
	}

	public void setPenalties(Date penalties) {
		this.penalties = penalties;
	}

	public void setSecondHalf(Date secondHalf) {
		this.secondHalf = secondHalf;
	}

}
