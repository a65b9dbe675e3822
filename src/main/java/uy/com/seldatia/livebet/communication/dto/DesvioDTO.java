/*
 * Carries one row of a deviation report keyed by sport, category and tournament: bet and event
 * counts plus BigDecimal amounts for bets, winnings and net, each in a plain and an Evento
 * variant. Each field is set on its own by its setter, so nothing here derives net or Evento
 * figures from the others, and callers must fill them consistently. The only transformation is in
 * setDesvio, which rescales its input on the way in.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DesvioDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private int apuestasEvento;

	private int cantEventos;

	private int cantidadApuestas;

	private String categoria;

	private String deporte;

	/**
	 * Holds the value already rescaled by setDesvio, not the raw input, so getDesvio returns it at
	 * scale 4.
	 */
	private BigDecimal desvio;

	private BigDecimal montoAciertos;

	private BigDecimal montoAciertosEvento;

	private BigDecimal montoApuestas;

	private BigDecimal montoApuestasEvento;

	private BigDecimal montoNeto;

	private BigDecimal montoNetoEvento;

	private String torneo;

	public int getApuestasEvento() {
		return apuestasEvento;
	}

	public int getCantEventos() {
		return cantEventos;
	}

	public int getCantidadApuestas() {
		return cantidadApuestas;
	}

	public String getCategoria() {
		return categoria;
	}

	public String getDeporte() {
		return deporte;
	}

	public BigDecimal getDesvio() {
		return desvio;
	}

	public BigDecimal getMontoAciertos() {
		return montoAciertos;
	}

	public BigDecimal getMontoAciertosEvento() {
		return montoAciertosEvento;
	}

	public BigDecimal getMontoApuestas() {
		return montoApuestas;
	}

	public BigDecimal getMontoApuestasEvento() {
		return montoApuestasEvento;
	}

	public BigDecimal getMontoNeto() {
		return montoNeto;
	}

	public BigDecimal getMontoNetoEvento() {
		return montoNetoEvento;
	}

	public String getTorneo() {
		return torneo;
	}

	public void setApuestasEvento(int apuestasEvento) {
		this.apuestasEvento = apuestasEvento;
	}

	public void setCantEventos(int cantEventos) {
		this.cantEventos = cantEventos;
	}

	public void setCantidadApuestas(int cantidadApuestas) {
		this.cantidadApuestas = cantidadApuestas;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	public void setDeporte(String deporte) {
		this.deporte = deporte;
	}

	/**
	 * Divides the input by 100 and rounds to four decimals with HALF_UP, e.g. 12.345 gives
	 * 0.12345, stored as 0.1235. A null argument throws NullPointerException because divide is
	 * called on it, and feeding getDesvio back in divides by 100 again.
	 */
	public void setDesvio(BigDecimal desvio) {
		this.desvio = desvio.divide(new BigDecimal("100"), 4, RoundingMode.HALF_UP);
	}

	public void setMontoAciertos(BigDecimal montoAciertos) {
		this.montoAciertos = montoAciertos;
	}

	public void setMontoAciertosEvento(BigDecimal montoAciertosEvento) {
		this.montoAciertosEvento = montoAciertosEvento;
	}

	public void setMontoApuestas(BigDecimal montoApuestas) {
		this.montoApuestas = montoApuestas;
	}

	public void setMontoApuestasEvento(BigDecimal montoApuestasEvento) {
		this.montoApuestasEvento = montoApuestasEvento;
	}

	public void setMontoNeto(BigDecimal montoNeto) {
		this.montoNeto = montoNeto;
	}

	public void setMontoNetoEvento(BigDecimal montoNetoEvento) {
		this.montoNetoEvento = montoNetoEvento;
	}

	public void setTorneo(String torneo) {
		this.torneo = torneo;
	}

}
