/*
 * Records the payment of one apuesta as a serializable bean: the apuesta number, a payment code,
 * the amount, the date and a note, each stored and returned unchanged.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Datos serializables del pago de una apuesta
 * 
 */
public class PagoApuestaDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * numeroApuesta and codigoPago are primitive longs, so unset values read as 0.
	 */
	private long numeroApuesta;
	private long codigoPago;
	/**
	 * BigDecimal keeps the decimal amount exact; it is null until setMonto.
	 */
	private BigDecimal monto;
	private Date fechaPago;
	/**
	 * Free text with no length or format check here.
	 */
	private String observacion;

	public void setNumeroApuesta(long numeroApuesta)
	{
		this.numeroApuesta = numeroApuesta;
	}
	public long getNumeroApuesta()
	{
		return numeroApuesta;
	}
	public void setCodigoPago(long codigoPago)
	{
		this.codigoPago = codigoPago;
	}
	public long getCodigoPago()
	{
		return codigoPago;
	}
	public void setMonto(BigDecimal monto)
	{
		this.monto = monto;
	}
	public BigDecimal getMonto()
	{
		return monto;
	}
	public void setFechaPago(Date fechaPago)
	{
		this.fechaPago = fechaPago;
	}
	public Date getFechaPago()
	{
		return fechaPago;
	}
	public void setObservacion(String observacion)
	{
		this.observacion = observacion;
	}
	public String getObservacion()
	{
		return observacion;
	}
	
}
