/*
 * Serializable holder for a registered device's identifier, registration date, numeric id and
 * registration id. It offers plain getters and setters and checks nothing.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Lleva los datos de un dispositivo registrado.
 *
 */
public class DeviceDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String deviceId;
	private Date fechaRegistro;
	/**
	 * Boxed Long, so it stays null until assigned.
	 */
	private Long id;
	private String registrationId;
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public Date getFechaRegistro() {
		return fechaRegistro;
	}
	
	public Long getId() {
		return id;
	}
	
	public String getRegistrationId() {
		return registrationId;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setFechaRegistro(Date fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}
		
}
