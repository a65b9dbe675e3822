/*
 * Holds apuesta totals as a serializable bean: the amount bet, the amount paid and a count.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Totales serializables de apuestas
 * 
 */
public class TotalesApuestasDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both totals are null until set, unlike the daily totals class, which starts at zero.
	 */
	private BigDecimal totalApostado;
	private BigDecimal totalPagado;
	/**
	 * An int count, 0 by default.
	 */
	private int cantidad;

	public void setTotalApostado(BigDecimal totalApostado)
	{
		this.totalApostado = totalApostado;
	}
	public BigDecimal getTotalApostado()
	{
		return totalApostado;
	}
	public void setTotalPagado(BigDecimal totalPagado)
	{
		this.totalPagado = totalPagado;
	}
	public BigDecimal getTotalPagado()
	{
		return totalPagado;
	}
	public void setCantidad(int cantidad)
	{
		this.cantidad = cantidad;
	}
	public int getCantidad()
	{
		return cantidad;
	}
}
