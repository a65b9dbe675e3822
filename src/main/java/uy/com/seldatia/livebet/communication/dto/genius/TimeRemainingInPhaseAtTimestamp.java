/*
 * Pairs the time left in the current phase with the UTC instant that reading applies to.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;
import java.util.Date;

public class TimeRemainingInPhaseAtTimestamp implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Counted in milliseconds, so 90000 means one and a half minutes remain; it reads 0 when never
	 * set.
	 */
	private long timeRemainingInPhaseMilliseconds;

	private Date timeStampUtc;

	public long getTimeRemainingInPhaseMilliseconds() {
		return timeRemainingInPhaseMilliseconds;
	}

	public Date getTimeStampUtc() {
		return timeStampUtc;
	}

	public void setTimeRemainingInPhaseMilliseconds(long timeRemainingInPhaseMilliseconds) {
		this.timeRemainingInPhaseMilliseconds = timeRemainingInPhaseMilliseconds;
	}

	public void setTimeStampUtc(Date timeStampUtc) {
		this.timeStampUtc = timeStampUtc;
	}

}
