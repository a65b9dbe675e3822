/*
 * Pairs a fixture id with whether it is booked. The getter name isIsBooked comes from putting the
 * is prefix in front of the field name isBooked.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

public class Coverage implements Serializable {

	private static final long serialVersionUID = 1L;

	private long fixtureId;

	private boolean isBooked;

	public long getFixtureId() {
		return fixtureId;
	}

	public boolean isIsBooked() {
		return isBooked;
	}

	public void setFixtureId(long fixtureId) {
		this.fixtureId = fixtureId;
	}

	public void setIsBooked(boolean isBooked) {
		this.isBooked = isBooked;
	}

}
