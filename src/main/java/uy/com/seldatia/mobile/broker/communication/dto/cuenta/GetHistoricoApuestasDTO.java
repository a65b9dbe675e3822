/*
 * Request for betting history over a date range, optionally limited by a count and by game ids. It
 * is built through the default constructor and setters.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class GetHistoricoApuestasDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so an absent count arrives as 0.
	 */
	private int cantidad;
	private String fechaDesde;
	private String fechaHasta;
	private List<Integer> juegos;

	public int getCantidad() {
		return this.cantidad;
	}

	public String getFechaDesde() {
		return this.fechaDesde;
	}

	public String getFechaHasta() {
		return this.fechaHasta;
	}

	public List<Integer> getJuegos() {
		return this.juegos;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Joins username, fechaDesde and fechaHasta, leaving out the auth token, the count and the
		// games, so "ana", "d1" and "d2" give "anad1d2". A null date throws NullPointerException.
		return this.getUsername().concat(this.fechaDesde).concat(this.fechaHasta);
	}

	public void setCantidad(final int cantidad) {
		this.cantidad = cantidad;
	}

	public void setFechaDesde(final String fechaDesde) {
		this.fechaDesde = fechaDesde;
	}

	public void setFechaHasta(final String fechaHasta) {
		this.fechaHasta = fechaHasta;
	}

	public void setJuegos(final List<Integer> juegos) {
		this.juegos = juegos;
	}
}
