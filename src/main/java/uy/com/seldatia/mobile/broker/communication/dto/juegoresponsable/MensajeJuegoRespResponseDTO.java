/*
 * Reply with a responsible-gaming message text and a flag for whether to show it; unknown JSON
 * properties are ignored.
 */
package uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The responsible-gaming message for an account, and whether to show it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MensajeJuegoRespResponseDTO {

	private String mensaje;
	/**
	 * A primitive boolean, so a reply without this property leaves it false.
	 */
	private boolean mostrarMensaje;

	public String getMensaje() {
		return mensaje;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	public boolean isMostrarMensaje() {
		return mostrarMensaje;
	}

	public void setMostrarMensaje(boolean mostrarMensaje) {
		this.mostrarMensaje = mostrarMensaje;
	}
}
