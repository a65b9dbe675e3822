/*
 * Groups per-event bet summaries with overall totals: a bet count and the amounts wagered, won and
 * refunded. The list starts empty and the three amounts start at zero, so a fresh instance reports
 * an empty summary with no nulls. The totals are only changed through their setters. Adding
 * summaries to the list does not update them.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Resumen de apuestas de eventos, con sus totales.
 */
public class ResumenApuestasEventosDTO extends AbstractTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Initialized at declaration, so getResumenApuestasEventos returns an empty list rather than
	 * null on a new instance.
	 */
	private List<ResumenApuestaDTO> resumenApuestasEventos = new ArrayList<ResumenApuestaDTO>();
	private double cantidadApuestasTotales = 0;
	/**
	 * Three amount fields declared together; the constructor sets all of them to zero.
	 */
	private BigDecimal montoTotalApuestas, montoTotalAciertos, montoTotalDevoluciones;

	public ResumenApuestasEventosDTO() {
		// The chained assignment gives all three fields the same BigDecimal.ZERO instance.
		// BigDecimal is immutable, so later arithmetic on one total does not touch the others.
		this.montoTotalApuestas = this.montoTotalAciertos = this.montoTotalDevoluciones = BigDecimal.ZERO;
	}

	public double getCantidadApuestasTotales() {
		return cantidadApuestasTotales;
	}

	public BigDecimal getMontoTotalAciertos() {
		return montoTotalAciertos;
	}

	public BigDecimal getMontoTotalApuestas() {
		return montoTotalApuestas;
	}

	public BigDecimal getMontoTotalDevoluciones() {
		return montoTotalDevoluciones;
	}

	/**
	 * Returns the stored list itself; callers append summaries through it.
	 */
	public List<ResumenApuestaDTO> getResumenApuestasEventos() {
		return resumenApuestasEventos;
	}

	public void setCantidadApuestasTotales(double cantidadApuestasTotales) {
		this.cantidadApuestasTotales = cantidadApuestasTotales;
	}

	public void setMontoTotalAciertos(BigDecimal montoTotalAciertos) {
		this.montoTotalAciertos = montoTotalAciertos;
	}

	public void setMontoTotalApuestas(BigDecimal montoTotalApuestas) {
		this.montoTotalApuestas = montoTotalApuestas;
	}

	public void setMontoTotalDevoluciones(BigDecimal montoTotalDevoluciones) {
		this.montoTotalDevoluciones = montoTotalDevoluciones;
	}

	public void setResumenApuestasEventos(List<ResumenApuestaDTO> resumenApuestasEventos) {
		this.resumenApuestasEventos = resumenApuestasEventos;
	}
}
