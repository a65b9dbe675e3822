/*
 * Serializable holder for a line's id, description, quantity, closing date and program number,
 * with plain getters and setters.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and adding or
 * renaming a field changes it for serialized data.
 */
public class InfoLineaTerminalDTO implements Serializable {

	private int cantidad;
	private String descripcion;
	private Date fechaCierre;
	private long idLinea;

	private int nroPrograma;

	public InfoLineaTerminalDTO() {
	}

	public int getCantidad() {
		return this.cantidad;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public Date getFechaCierre() {
		return this.fechaCierre;
	}

	public int getNroPrograma() {
		return this.nroPrograma;
	}

	/**
	 * The getter is spelled getidLinea while the setter is setIdLinea; callers must use these
	 * exact names.
	 */
	public long getidLinea() {
		return this.idLinea;
	}

	public void setCantidad(int cantidad) {
		this.cantidad = cantidad;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setFechaCierre(Date fechaCierre) {
		this.fechaCierre = fechaCierre;
	}

	public void setIdLinea(long idLinea) {
		this.idLinea = idLinea;
	}

	public void setNroPrograma(int nroPrograma) {
		this.nroPrograma = nroPrograma;
	}
}
