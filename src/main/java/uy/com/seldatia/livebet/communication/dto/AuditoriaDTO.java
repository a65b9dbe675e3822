/*
 * Serializable bean recording one audit entry: an id, the operator name, a date, an operation type
 * and a free-text description, each read and written through plain accessors.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;

public class AuditoriaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String descripcion;

	/**
	 * Stored and returned as the same mutable Date instance, so a caller changing it changes this
	 * entry.
	 */
	private Date fecha;

	private long id;

	private String operador;

	private TipoOperacion tipoOperacion;

	public String getDescripcion() {
		return descripcion;
	}

	public Date getFecha() {
		return fecha;
	}

	public long getId() {
		return id;
	}

	public String getOperador() {
		return operador;
	}

	public TipoOperacion getTipoOperacion() {
		return tipoOperacion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setOperador(String operador) {
		this.operador = operador;
	}

	public void setTipoOperacion(TipoOperacion tipoOperacion) {
		this.tipoOperacion = tipoOperacion;
	}
}
