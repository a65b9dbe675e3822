/*
 * Serializable report of a failure as plain strings: application, device brand and model, Android
 * and app versions, and the stack trace. Each is set and read through accessors with no checks.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

import java.io.Serializable;

public class ReporteExcepcionDTO implements Serializable {
	
	private static final long serialVersionUID = -8833043558382175007L;
	
	private String aplicacion;
	private String marca;
	private String modelo;
	/**
	 * Held as a single String, so a trace must be rendered to text before it is set.
	 */
	private String stackTrace;
	private String versionAndroid;
	private String versionAplicacion;
	
	public String getAplicacion() {
		return aplicacion;
	}
	
	public String getMarca() {
		return marca;
	}
	
	public String getModelo() {
		return modelo;
	}
	
	public String getStackTrace() {
		return stackTrace;
	}
	
	public String getVersionAndroid() {
		return versionAndroid;
	}
	
	public String getVersionAplicacion() {
		return versionAplicacion;
	}
	
	public void setAplicacion(String aplicacion) {
		this.aplicacion = aplicacion;
	}
	
	public void setMarca(String marca) {
		this.marca = marca;
	}
	
	public void setModelo(String modelo) {
		this.modelo = modelo;
	}
	
	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}
	
	public void setVersionAndroid(String versionAndroid) {
		this.versionAndroid = versionAndroid;
	}
	
	public void setVersionAplicacion(String versionAplicacion) {
		this.versionAplicacion = versionAplicacion;
	}
	
}
