/*
 * Message that pairs a device ID with a registration ID and takes part in validation through the
 * inherited ValidacionHashDTO contract.
 */
package uy.com.seldatia.mobile.broker.communication.dto.gcm;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

public class GCMRegistrationIdDTO extends ValidacionHashDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String deviceID;

	private String registrationID;

	/**
	 * @return the deviceID
	 */
	public String getDeviceID() {
		return this.deviceID;
	}

	/**
	 * @return the registrationID
	 */
	public String getRegistrationID() {
		return this.registrationID;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Only registrationID feeds the validation string, so deviceID can change without
		// affecting it, and a null registrationID yields null. @JsonIgnore keeps this value out of
		// Jackson's JSON.
		return this.registrationID;
	}

	/**
	 * @param deviceID
	 *            the deviceID to set
	 */
	public void setDeviceID(final String deviceID) {
		this.deviceID = deviceID;
	}

	/**
	 * @param registrationID
	 *            the registrationID to set
	 */
	public void setRegistrationID(final String registrationID) {
		this.registrationID = registrationID;
	}
}
