/*
 * Device registration request for notifications. It pairs a device id with a registration id and
 * validates on the registration id alone. transformTo copies it into the GCMRegistrationIdDTO form
 * together with its inherited hash.
 */
package uy.com.seldatia.mobile.broker.communication.dto.notificaciones;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;
import uy.com.seldatia.mobile.broker.communication.dto.gcm.GCMRegistrationIdDTO;

public class RegistrationIdDTO extends ValidacionHashDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String deviceID;
	private String registrationID;

	public String getDeviceID() {
		return deviceID;
	}

	public String getRegistrationID() {
		return registrationID;
	}
	
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Only registrationID feeds the hash, so deviceID can change without changing the hash.
		return this.registrationID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public void setRegistrationID(String registrationID) {
		this.registrationID = registrationID;
	}

	public GCMRegistrationIdDTO transformTo() {
		GCMRegistrationIdDTO target = new GCMRegistrationIdDTO();
		target.setDeviceID(this.deviceID);
		target.setRegistrationID(this.registrationID);
		// Copies the inherited hash value unchanged instead of recomputing it for the target.
		target.setHash(this.getHash());
		return target;
	}
}
