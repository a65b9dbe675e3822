/*
 * A serializable record of a line's active state. It holds the record id, the event and line ids
 * with their descriptions, an activa flag, and two timestamps: when the state changed and when the
 * record was registered. Each accessor reads or writes one field with no checks.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;

public class RegistroLineaDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The activa flag is a primitive that defaults to false, so an unset record reads as inactive.
	 */
	private boolean activa;

	private String descripcionEvento;
	
	private String descripcionLinea;
	
	/**
	 * The state-change time and fechaRegistro are separate Date values. Both are kept by
	 * reference, so later changes to the caller's Date show through here.
	 */
	private Date fechaCambioEstado;
	
	private Date fechaRegistro;

	/**
	 * This record's own id is separate from the event and line ids. Every id is a primitive long
	 * that defaults to 0.
	 */
	private long id;

	private long idEvento;
	
	private long idLinea;

	public String getDescripcionEvento() {
		return descripcionEvento;
	}

	public String getDescripcionLinea() {
		return descripcionLinea;
	}
	
	public Date getFechaCambioEstado() {
		return fechaCambioEstado;
	}
	
	public Date getFechaRegistro() {
		return fechaRegistro;
	}

	public long getId() {
		return id;
	}

	public long getIdEvento() {
		return idEvento;
	}
	
	public long getIdLinea() {
		return idLinea;
	}

	/**
	 * The getter uses the is-prefix form, so bean tools see a boolean property named activa.
	 */
	public boolean isActiva() {
		return activa;
	}

	public void setActiva(boolean activa) {
		this.activa = activa;
	}
	
	public void setDescripcionEvento(String descripcionEvento) {
		this.descripcionEvento = descripcionEvento;
	}
	
	public void setDescripcionLinea(String descripcionLinea) {
		this.descripcionLinea = descripcionLinea;
	}
	
	public void setFechaCambioEstado(Date fechaCambioEstado) {
		this.fechaCambioEstado = fechaCambioEstado;
	}
	
	public void setFechaRegistro(Date fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}
	
	public void setId(long id) {
		this.id = id;
	}

	public void setIdEvento(long idEvento) {
		this.idEvento = idEvento;
	}
	
	public void setIdLinea(long idLinea) {
		this.idLinea = idLinea;
	}
	
}
