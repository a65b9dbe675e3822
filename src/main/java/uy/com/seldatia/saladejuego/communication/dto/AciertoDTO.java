/*
 * Holds one acierto as a serializable bean: a number, three dates, an amount and a payment state,
 * with setters that store each value or reference unchanged and getters that return it.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Datos serializables de un acierto
 * 
 */
public class AciertoDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive long, so an acierto never given a number reads as 0, not null.
	 */
	private long numeroAcierto;
	private Date fechaAcierto;
	/**
	 * fechaPago, fechaCierre and estado are set separately; nothing here ties a pago date to
	 * estado being PAGADO.
	 */
	private Date fechaPago;
	private Date fechaCierre;
	private BigDecimal monto;
	/**
	 * EstadoAcierto codes are PAGADO 1 and NO_PAGADO 2; estado stays null until setEstado runs.
	 */
	private EstadoAcierto estado;
	
	public void setNumeroAcierto(long numeroAcierto)
	{
		this.numeroAcierto = numeroAcierto;
	}
	public long getNumeroAcierto()
	{
		return numeroAcierto;
	}
	public void setFechaAcierto(Date fechaAcierto)
	{
		this.fechaAcierto = fechaAcierto;
	}
	public Date getFechaAcierto()
	{
		return fechaAcierto;
	}
	public void setFechaPago(Date fechaPago)
	{
		this.fechaPago = fechaPago;
	}
	public Date getFechaPago()
	{
		return fechaPago;
	}
	public void setFechaCierre(Date fechaCierre)
	{
		this.fechaCierre = fechaCierre;
	}
	public Date getFechaCierre()
	{
		return fechaCierre;
	}
	public void setMonto(BigDecimal monto)
	{
		this.monto = monto;
	}
	public BigDecimal getMonto()
	{
		return monto;
	}
	public void setEstado(EstadoAcierto estado)
	{
		this.estado = estado;
	}
	public EstadoAcierto getEstado()
	{
		return estado;
	}
}
