/*
 * Notification request holding only a time-to-live. Its validation string appends the class
 * constant to that number, and @JsonIgnore keeps the string out of Jackson's output.
 */
package uy.com.seldatia.mobile.broker.communication.dto.gcm;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

public class NotificacionResultadoOroDTO extends ValidacionHashDTO implements Serializable {

	public static final String SEND_NOTIFICATION_SORTEO_ORO = "9";
	private static final long serialVersionUID = -2321671442880412866L;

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
		// For timeToLive 60 this yields "609"; a negative value keeps its sign, so -5 gives "-59".
		return new StringBuilder(String.valueOf(this.getTimeToLive())).append(SEND_NOTIFICATION_SORTEO_ORO).toString();
	}

	/**
	 * @param timeToLive
	 *            the timeToLive to set
	 */
	public void setTimeToLive(final int timeToLive) {
		this.timeToLive = timeToLive;
	}
}
