/*
 * Groups, for one fechaApuesta, the counts and BigDecimal amounts of apuestas, aciertos and
 * devoluciones as a serializable bean. Each count is paired with an amount, but the two are set
 * separately and nothing here checks that they agree.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FormularioNovecientosCuatroDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal aciertos;

	private BigDecimal apuestas;

	/**
	 * The three int counts default to 0 while the matching BigDecimal amounts default to null, so
	 * an unfilled row shows zero bets but no amount.
	 */
	private int cantidadAciertos;

	private int cantidadApuestas;

	private int cantidadDevoluciones;

	private BigDecimal devoluciones;

	/**
	 * The setter stores the caller's Date object itself, not a copy.
	 */
	private Date fechaApuesta;

	public BigDecimal getAciertos() {
		return aciertos;
	}

	public BigDecimal getApuestas() {
		return apuestas;
	}

	public int getCantidadAciertos() {
		return cantidadAciertos;
	}

	public int getCantidadApuestas() {
		return cantidadApuestas;
	}

	public int getCantidadDevoluciones() {
		return cantidadDevoluciones;
	}

	public BigDecimal getDevoluciones() {
		return devoluciones;
	}

	public Date getFechaApuesta() {
		return fechaApuesta;
	}

	public void setAciertos(BigDecimal aciertos) {
		this.aciertos = aciertos;
	}

	public void setApuestas(BigDecimal apuestas) {
		this.apuestas = apuestas;
	}

	public void setCantidadAciertos(int cantidadAciertos) {
		this.cantidadAciertos = cantidadAciertos;
	}

	public void setCantidadApuestas(int cantidadApuestas) {
		this.cantidadApuestas = cantidadApuestas;
	}

	public void setCantidadDevoluciones(int cantidadDevoluciones) {
		this.cantidadDevoluciones = cantidadDevoluciones;
	}

	public void setDevoluciones(BigDecimal devoluciones) {
		this.devoluciones = devoluciones;
	}

	public void setFechaApuesta(Date fechaApuesta) {
		this.fechaApuesta = fechaApuesta;
	}

}
