/*
 * Links a bet id to an EstadoApuesta value and the Date of that state; idApuesta is a Long and may
 * be null. No serialVersionUID is declared, so Java derives one from the class shape and changing
 * fields changes it.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;

public class EstadoApuestaDTO implements Serializable {

	private EstadoApuesta estadoApuesta;

	private Date fechaEstado;

	private Long idApuesta;

	public EstadoApuesta getEstadoApuesta() {
		return estadoApuesta;
	}

	public Date getFechaEstado() {
		return this.fechaEstado;
	}

	public Long getIdApuesta() {
		return idApuesta;
	}

	public void setEstadoApuesta(EstadoApuesta estadoApuesta) {
		this.estadoApuesta = estadoApuesta;
	}

	public void setFechaEstado(Date fechaEstado) {
		this.fechaEstado = fechaEstado;
	}

	public void setIdApuesta(Long idApuesta) {
		this.idApuesta = idApuesta;
	}

}
