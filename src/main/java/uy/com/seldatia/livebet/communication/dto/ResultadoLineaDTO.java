/*
 * Holds the result of one line as a serializable bean: id, type, description, date, winning option
 * and a cancelled flag. Every accessor reads or writes its field directly with no checks.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;

public class ResultadoLineaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * False by default, so a line is read as not cancelled unless setCancelada(true) is called.
	 */
	private boolean cancelada;
	private String descripcion;
	/**
	 * Date is mutable, and the getter and setter pass the same instance. A caller that changes the
	 * returned Date changes this object's date too.
	 */
	private Date fecha;
	private long id;
	private String opcionGanadora;
	private String tipo;

	public String getDescripcion() {
		return descripcion;
	}

	public Date getFecha() {
		return fecha;
	}

	public long getId() {
		return id;
	}

	public String getOpcionGanadora() {
		return opcionGanadora;
	}

	public String getTipo() {
		return tipo;
	}

	public boolean isCancelada() {
		return cancelada;
	}

	public void setCancelada(boolean cancelada) {
		this.cancelada = cancelada;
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

	public void setOpcionGanadora(String opcionGanadora) {
		this.opcionGanadora = opcionGanadora;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

}
