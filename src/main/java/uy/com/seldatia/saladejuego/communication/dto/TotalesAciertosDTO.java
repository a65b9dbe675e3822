/*
 * Holds acierto totals for one banca as a serializable bean: a description, the banca as text, and
 * three BigDecimal totals, all stored and returned unchanged.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Totales serializables de aciertos
 * 
 */
public class TotalesAciertosDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String descripcion;
	/**
	 * Here banca is a String, while the web-service commands take banca as an Integer.
	 */
	private String banca;
	/**
	 * The three totals are set independently; with aciertos 100 and pagado 60, totalPendiente
	 * holds 40 only if the caller sets it.
	 */
	private BigDecimal totalAciertos;
	private BigDecimal totalPagado;
	private BigDecimal totalPendiente;
	public void setDescripcion(String descripcion)
	{
		this.descripcion = descripcion;
	}
	public String getDescripcion()
	{
		return descripcion;
	}
	public void setBanca(String banca)
	{
		this.banca = banca;
	}
	public String getBanca()
	{
		return banca;
	}
	public void setTotalAciertos(BigDecimal totalAciertos)
	{
		this.totalAciertos = totalAciertos;
	}
	public BigDecimal getTotalAciertos()
	{
		return totalAciertos;
	}	
	public void setTotalPagado(BigDecimal totalPagado)
	{
		this.totalPagado = totalPagado;
	}
	public BigDecimal getTotalPagado()
	{
		return totalPagado;
	}
	public void setTotalPendiente(BigDecimal totalPendiente)
	{
		this.totalPendiente = totalPendiente;
	}
	public BigDecimal getTotalPendiente()
	{
		return totalPendiente;
	}
}
