/*
 * Carries an event (idEvento, deporte, descEvento, two dates) together with a cantidadApuestas
 * count as a serializable bean; each field is read and written only through its matching getter
 * and setter, with no checks or derived values, so callers may fill it in any order.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;

public class EventoYApuestaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays 0 until set because an int cannot be null, so a zero count cannot be told apart from
	 * one that was never filled in.
	 */
	private int cantidadApuestas;

	private String deporte;

	private String descEvento;

	private Date fechaIniPartido;

	private Date fechaLiquidaccion;

	private long idEvento;

	public int getCantidadApuestas() {
		return cantidadApuestas;
	}

	public String getDeporte() {
		return deporte;
	}

	public String getDescEvento() {
		return descEvento;
	}

	public Date getFechaIniPartido() {
		return fechaIniPartido;
	}

	public Date getFechaLiquidaccion() {
		return fechaLiquidaccion;
	}

	public long getIdEvento() {
		return idEvento;
	}

	public void setCantidadApuestas(int cantidadApuestas) {
		this.cantidadApuestas = cantidadApuestas;
	}

	public void setDeporte(String deporte) {
		this.deporte = deporte;
	}

	public void setDescEvento(String descEvento) {
		this.descEvento = descEvento;
	}

	public void setFechaIniPartido(Date fechaIniPartido) {
		this.fechaIniPartido = fechaIniPartido;
	}

	public void setFechaLiquidaccion(Date fechaLiquidaccion) {
		this.fechaLiquidaccion = fechaLiquidaccion;
	}

	public void setIdEvento(long idEvento) {
		this.idEvento = idEvento;
	}

}
