/*
 * Notification request holding only a time-to-live; its validation string is that number followed
 * by the class constant.
 */
package uy.com.seldatia.mobile.broker.communication.dto.gcm;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

public class NotificacionHoraFijaDTO extends ValidacionHashDTO implements Serializable {

	public static final String SEND_NOTIFICATION_HORA_FIJA = "10";
	private static final long serialVersionUID = 1L;

	private int timeToLive;

	/**
	 * @return the timeToLive
	 */
	public int getTimeToLive() {
		return this.timeToLive;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Joins the decimal text of timeToLive with SEND_NOTIFICATION_HORA_FIJA: timeToLive 3600
		// gives "360010", and the default 0 gives "010".
		return new StringBuilder(String.valueOf(this.getTimeToLive())).append(SEND_NOTIFICATION_HORA_FIJA).toString();
	}

	/**
	 * @param timeToLive
	 *            the timeToLive to set
	 */
	public void setTimeToLive(final int timeToLive) {
		this.timeToLive = timeToLive;
	}

}
