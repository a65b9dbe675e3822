/*
 * Accumulates six daily money totals in a serializable bean. Every total starts at zero, so a
 * caller can keep reading, adding and writing back without null checks; getters and setters pass
 * the BigDecimal references straight through.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Totales diarios serializables; todos comienzan en cero
 * 
 */
public class TotalesDetalleDiariosDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private BigDecimal totalVentas;
	private BigDecimal totalPremios;
	private BigDecimal totalAnulaciones;
	private BigDecimal totalRetiros;
	private BigDecimal totalDepositos;
	/**
	 * totalSaldo is stored, not derived: with depositos 500 and retiros 200 it stays 0 until
	 * setTotalSaldo is called.
	 */
	private BigDecimal totalSaldo;
	

	/**
	 * All six fields share BigDecimal.ZERO, which is harmless because BigDecimal is immutable;
	 * setTotalVentas(getTotalVentas().add(x)) works from the first call.
	 */
	public TotalesDetalleDiariosDTO(){
		totalVentas = BigDecimal.ZERO;
		totalPremios = BigDecimal.ZERO;
		totalAnulaciones = BigDecimal.ZERO;
		totalRetiros = BigDecimal.ZERO;
		totalDepositos = BigDecimal.ZERO;
		totalSaldo = BigDecimal.ZERO;
	}
	
	public BigDecimal getTotalDepositos()
	{
		return totalDepositos;
	}
	/**
	 * A setter can still store null, after which calling add on that getter's result throws
	 * NullPointerException.
	 */
	public void setTotalDepositos(BigDecimal totalDepositos)
	{
		this.totalDepositos = totalDepositos;
	}
	public BigDecimal getTotalRetiros()
	{
		return totalRetiros;
	}
	public void setTotalRetiros(BigDecimal totalRetiros)
	{
		this.totalRetiros = totalRetiros;
	}
	public BigDecimal getTotalSaldo()
	{
		return totalSaldo;
	}
	public void setTotalSaldo(BigDecimal totalSaldo)
	{
		this.totalSaldo = totalSaldo;
	}
	public BigDecimal getTotalPremios()
	{
		return totalPremios;
	}
	public void setTotalPremios(BigDecimal totalPremios)
	{
		this.totalPremios = totalPremios;
	}
	public BigDecimal getTotalVentas()
	{
		return totalVentas;
	}
	public void setTotalVentas(BigDecimal totalVentas)
	{
		this.totalVentas = totalVentas;
	}
	public BigDecimal getTotalAnulaciones()
	{
		return totalAnulaciones;
	}
	public void setTotalAnulaciones(BigDecimal totalAnulaciones)
	{
		this.totalAnulaciones = totalAnulaciones;
	}
}
