/*
 * Summarizes one export for an affiliate as a serializable bean: bet counts and their matching
 * BigDecimal totals for all bets, bets with acierto and bets with devolucion, plus two dates, a
 * user, an operacion string and an error flag. Each field has only a plain getter and setter, so
 * no total is checked against its count here; the three int counts start at 0, and the three
 * BigDecimal totals start at null.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ExportacionDTO implements Serializable{



	private static final long serialVersionUID = 1L;

	/**
	 * Year and week are held together in one String, so its format is whatever the code setting it
	 * produces; nothing here parses or checks it.
	 */
	private String anioSemana;

	private int cantApuestas;

	private int cantApuestasConAcierto;

	private int cantApuestasConDevolucion;

	/**
	 * A boxed Short, so the affiliate code may be null when unset, unlike the primitive counts.
	 */
	private Short codigoAfiliador;

	private boolean error;

	private Date fechaDatos;

	private Date fechaEnvio;

	/**
	 * Null until set, so a caller summing these totals must handle null before applying BigDecimal
	 * arithmetic.
	 */
	private BigDecimal montoTotal;

	private BigDecimal montoTotalAcierto;

	private BigDecimal montoTotalDevolucion;

	private String nombreAfiliador;

	private String operacion;

	private String usuario;

	public String getAnioSemana() {
		return anioSemana;
	}

	public int getCantApuestas() {
		return cantApuestas;
	}

	public int getCantApuestasConAcierto() {
		return cantApuestasConAcierto;
	}

	public int getCantApuestasConDevolucion() {
		return cantApuestasConDevolucion;
	}

	public Short getCodigoAfiliador() {
		return codigoAfiliador;
	}

	/**
	 * Exposes the flag as getError rather than isError; it stays false until setError is called.
	 */
	public boolean getError() {
		return error;
	}

	public Date getFechaDatos() {
		return fechaDatos;
	}

	public Date getFechaEnvio() {
		return fechaEnvio;
	}

	public BigDecimal getMontoTotal() {
		return montoTotal;
	}

	public BigDecimal getMontoTotalAcierto() {
		return montoTotalAcierto;
	}

	public BigDecimal getMontoTotalDevolucion() {
		return montoTotalDevolucion;
	}

	public String getNombreAfiliador() {
		return nombreAfiliador;
	}

	public String getOperacion() {
		return operacion;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setAnioSemana(String anioSemana) {
		this.anioSemana = anioSemana;
	}

	public void setCantApuestas(int cantApuestas) {
		this.cantApuestas = cantApuestas;
	}

	public void setCantApuestasConAcierto(int cantApuestasConAcierto) {
		this.cantApuestasConAcierto = cantApuestasConAcierto;
	}

	public void setCantApuestasConDevolucion(int cantApuestasConDevolucion) {
		this.cantApuestasConDevolucion = cantApuestasConDevolucion;
	}

	public void setCodigoAfiliador(Short codigoAfiliador) {
		this.codigoAfiliador = codigoAfiliador;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public void setFechaDatos(Date fechaDatos) {
		this.fechaDatos = fechaDatos;
	}

	public void setFechaEnvio(Date fechaEnvio) {
		this.fechaEnvio = fechaEnvio;
	}

	public void setMontoTotal(BigDecimal montoTotal) {
		this.montoTotal = montoTotal;
	}

	public void setMontoTotalAcierto(BigDecimal montoTotalAcierto) {
		this.montoTotalAcierto = montoTotalAcierto;
	}

	public void setMontoTotalDevolucion(BigDecimal montoTotalDevolucion) {
		this.montoTotalDevolucion = montoTotalDevolucion;
	}

	public void setNombreAfiliador(String nombreAfiliador) {
		this.nombreAfiliador = nombreAfiliador;
	}

	public void setOperacion(String operacion) {
		this.operacion = operacion;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

}
