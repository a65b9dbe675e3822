/*
 * Labelled aggregate of bets that holds a description, a count and a BigDecimal total.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class InfoTotalesApuestasDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private int cantidad;
	private String descripcion;
	/**
	 * Starts as null until setTotal is called, while cantidad starts at 0, so a fresh instance has
	 * a count but no total.
	 */
	private BigDecimal total;

	public InfoTotalesApuestasDTO() {
	}

	public int getCantidad() {
		return this.cantidad;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public BigDecimal getTotal() {
		return this.total;
	}

	public void setCantidad(int cantidad) {
		this.cantidad = cantidad;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}
}
