/*
 * Tracks communication status as a string status plus two long timestamps, one for the last status
 * change and one for the last communication.
 */
package uy.com.seldatia.livebet.communication.dto.betradaruof;

import java.io.Serializable;

public class StatusCommBetRadarUOFDTO implements Serializable {

	/**
	 * Each status constant's value is identical to its own name, so a stored or transmitted status
	 * reads the same as the constant.
	 */
	public static final String	COMUNICACION_APAGADA	= "COMUNICACION_APAGADA";
	public static final String	COMUNICACION_OK										= "COMUNICACION_OK";
	public static final String	COMUNICACION_RECUPERANDO					= "COMUNICACION_RECUPERANDO";
	public static final String	COMUNICACION_REQUIERE_RECUPERACION			= "COMUNICACION_REQUIERE_RECUPERACION";

	public static final String	COMUNICACION_SDK_CON_PROBLEMAS	= "COMUNICACION_SDK_CON_PROBLEMAS";

	public static final String	SIN_COMM_CON_BET_RADAR_COMM					= "SIN_COMM_CON_BET_RADAR_COMM";

	/**
	 * Unset timestamps read 0.
	 */
	private long			fchUltCambioEstadoComunicacion;

	private long			fchUltComunicacion;

	/**
	 * A new object starts in COMUNICACION_REQUIERE_RECUPERACION rather than an OK state.
	 */
	private String			status														= COMUNICACION_REQUIERE_RECUPERACION;

	public long getFchUltCambioEstadoComunicacion () {
		return fchUltCambioEstadoComunicacion;
	}

	public long getFchUltComunicacion () {
		return fchUltComunicacion;
	}

	public String getStatus () {
		return status;
	}

	public void setFchUltCambioEstadoComunicacion (long fchUltCambioEstadoComunicacion) {
		this.fchUltCambioEstadoComunicacion = fchUltCambioEstadoComunicacion;
	}

	public void setFchUltComunicacion (long fchUltComunicacion) {
		this.fchUltComunicacion = fchUltComunicacion;
	}

	/**
	 * Accepts any string, so a value outside the constants above is stored unchanged.
	 */
	public void setStatus (String status) {
		this.status = status;
	}
}
