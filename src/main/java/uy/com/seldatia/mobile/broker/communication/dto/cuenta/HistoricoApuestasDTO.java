/*
 * Holds one entry of a betting history: bet date, draw date, game id, play description, amount,
 * ticket number and two flags. It is a plain JavaBean, filled through setters and read through
 * getters.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;

public class HistoricoApuestasDTO implements Serializable {

	private static final long serialVersionUID = 8606959682552202140L;
	private String fechaApu;
	private String fechaSorteo;
	private int idJuego;
	private String jugadasDesc;
	/**
	 * Stored as a binary double, unlike the BigDecimal amounts in the payment requests, so decimal
	 * values such as 0.1 are held only approximately.
	 */
	private double monto;
	private long nroBoleta;
	/**
	 * The accessors are isAzar and setAzar, so bean introspection names the property azar. The
	 * same holds for oroRevancha.
	 */
	private boolean isAzar;

	private boolean isOroRevancha;

	public String getFechaApu() {
		return this.fechaApu;
	}

	public String getFechaSorteo() {
		return this.fechaSorteo;
	}

	public int getIdJuego() {
		return this.idJuego;
	}

	public String getJugadasDesc() {
		return this.jugadasDesc;
	}

	public double getMonto() {
		return this.monto;
	}

	public long getNroBoleta() {
		return this.nroBoleta;
	}

	public boolean isAzar() {
		return this.isAzar;
	}

	public boolean isOroRevancha() {
		return this.isOroRevancha;
	}

	public void setAzar(final boolean isAzar) {
		this.isAzar = isAzar;
	}

	public void setFechaApu(final String fechaApu) {
		this.fechaApu = fechaApu;
	}

	public void setFechaSorteo(final String fechaSorteo) {
		this.fechaSorteo = fechaSorteo;
	}

	public void setIdJuego(final int idJuego) {
		this.idJuego = idJuego;
	}

	public void setJugadasDesc(final String jugadasDesc) {
		this.jugadasDesc = jugadasDesc;
	}

	public void setMonto(final double monto) {
		this.monto = monto;
	}

	public void setNroBoleta(final long nroBoleta) {
		this.nroBoleta = nroBoleta;
	}

	public void setOroRevancha(final boolean isOroRevancha) {
		this.isOroRevancha = isOroRevancha;
	}
}
