/*
 * Pairs a remaining-time value with the timestamp it was taken at, both kept as unparsed strings.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class TimeRemainingAtTimestamp implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Field name starts with a capital; both accessors use it, and setTimeRemaining assigns it
	 * without this.
	 */
	private String TimeRemaining;

	private String timeStampUtc;

	public String getTimeRemaining() {
		return TimeRemaining;
	}

	public String getTimeStampUtc() {
		return timeStampUtc;
	}

	public void setTimeRemaining(String timeRemaining) {
		TimeRemaining = timeRemaining;
	}

	public void setTimeStampUtc(String timeStampUtc) {
		this.timeStampUtc = timeStampUtc;
	}

}
