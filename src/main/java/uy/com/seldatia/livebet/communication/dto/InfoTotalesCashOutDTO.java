/*
 * Accumulates cash-out figures: how many bets were cashed out, what they would have paid versus
 * what the cash-out paid, the same split for bets that would have won and for those that would
 * have lost, and an overall gain. Every counter starts at 0 and every amount at BigDecimal.ZERO,
 * so a new instance reads as an empty total and can be added to without null checks. The fields
 * are only stored; none of them is computed from the others here.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class InfoTotalesCashOutDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private int cantidadCashOut = 0;

	/**
	 * BigDecimal is immutable, so sharing the ZERO constant as a default lets no instance affect
	 * another through it.
	 */
	private BigDecimal montoQuePagabaSinCashOut = BigDecimal.ZERO;
	private BigDecimal montoPagadoPorCashOut = BigDecimal.ZERO;

	/**
	 * Declared without private, so classes in the same package can read and write it directly as
	 * well as through its accessors.
	 */
	int cantidadCashOutQuehubieranSidoGanadores = 0;
	private BigDecimal montoAciertoDeApuestasQueHubieranSidoGanadoras = BigDecimal.ZERO;
	private BigDecimal montoCashOutPagosDeApuestasQueHubieranSidoGanadoras = BigDecimal.ZERO;

	private int cantidadCashOutPagosDeApuestasQueHubieranSidoPerdedoras = 0;
	private BigDecimal montoCashOutPagosDeApuestasQueHubieranSidoPerdedoras = BigDecimal.ZERO;

	/**
	 * Stored as given; it is not recalculated from the paid and would-have-paid amounts, so
	 * whoever fills the object sets it.
	 */
	private BigDecimal gananciaDeUsarCashOut = BigDecimal.ZERO;

	public InfoTotalesCashOutDTO() {
	}

	public int getCantidadCashOut() {
		return this.cantidadCashOut;
	}

	public int getCantidadCashOutPagosDeApuestasQueHubieranSidoPerdedoras() {
		return this.cantidadCashOutPagosDeApuestasQueHubieranSidoPerdedoras;
	}

	public int getCantidadCashOutQuehubieranSidoGanadores() {
		return this.cantidadCashOutQuehubieranSidoGanadores;
	}

	public BigDecimal getGananciaDeUsarCashOut() {
		return this.gananciaDeUsarCashOut;
	}

	public BigDecimal getMontoAciertoDeApuestasQueHubieranSidoGanadoras() {
		return this.montoAciertoDeApuestasQueHubieranSidoGanadoras;
	}

	public BigDecimal getMontoCashOutPagosDeApuestasQueHubieranSidoGanadoras() {
		return this.montoCashOutPagosDeApuestasQueHubieranSidoGanadoras;
	}

	public BigDecimal getMontoCashOutPagosDeApuestasQueHubieranSidoPerdedoras() {
		return this.montoCashOutPagosDeApuestasQueHubieranSidoPerdedoras;
	}

	public BigDecimal getMontoPagadoPorCashOut() {
		return this.montoPagadoPorCashOut;
	}

	public BigDecimal getMontoQuePagabaSinCashOut() {
		return this.montoQuePagabaSinCashOut;
	}

	public void setCantidadCashOut(int cantidadCashOut) {
		this.cantidadCashOut = cantidadCashOut;
	}

	public void setCantidadCashOutPagosDeApuestasQueHubieranSidoPerdedoras(
			int cantidadCashOutPagosDeApuestasQueHubieranSidoPerdedoras) {
		this.cantidadCashOutPagosDeApuestasQueHubieranSidoPerdedoras = cantidadCashOutPagosDeApuestasQueHubieranSidoPerdedoras;
	}

	public void setCantidadCashOutQuehubieranSidoGanadores(int cantidadCashOutQuehubieranSidoGanadores) {
		this.cantidadCashOutQuehubieranSidoGanadores = cantidadCashOutQuehubieranSidoGanadores;
	}

	/**
	 * Accepts null, which replaces the ZERO default, after which arithmetic on the value returned
	 * by the getter would throw NullPointerException; the other amount setters behave the same
	 * way.
	 */
	public void setGananciaDeUsarCashOut(BigDecimal gananciaDeUsarCashOut) {
		this.gananciaDeUsarCashOut = gananciaDeUsarCashOut;
	}

	public void setMontoAciertoDeApuestasQueHubieranSidoGanadoras(
			BigDecimal montoAciertoDeApuestasQueHubieranSidoGanadoras) {
		this.montoAciertoDeApuestasQueHubieranSidoGanadoras = montoAciertoDeApuestasQueHubieranSidoGanadoras;
	}

	public void setMontoCashOutPagosDeApuestasQueHubieranSidoGanadoras(
			BigDecimal montoCashOutPagosDeApuestasQueHubieranSidoGanadoras) {
		this.montoCashOutPagosDeApuestasQueHubieranSidoGanadoras = montoCashOutPagosDeApuestasQueHubieranSidoGanadoras;
	}

	public void setMontoCashOutPagosDeApuestasQueHubieranSidoPerdedoras(
			BigDecimal montoCashOutPagosDeApuestasQueHubieranSidoPerdedoras) {
		this.montoCashOutPagosDeApuestasQueHubieranSidoPerdedoras = montoCashOutPagosDeApuestasQueHubieranSidoPerdedoras;
	}

	public void setMontoPagadoPorCashOut(BigDecimal montoPagadoPorCashOut) {
		this.montoPagadoPorCashOut = montoPagadoPorCashOut;
	}

	public void setMontoQuePagabaSinCashOut(BigDecimal montoQuePagabaSinCashOut) {
		this.montoQuePagabaSinCashOut = montoQuePagabaSinCashOut;
	}
}
