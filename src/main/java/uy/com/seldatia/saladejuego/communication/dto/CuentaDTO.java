/*
 * Carries one account between layers as a serializable bean: identity, owner text, balance, type
 * and state, dates, and links to a device and a room. Setters store values and references
 * unchanged and getters return them, so nested objects are shared, not copied; no field is checked
 * against or derived from another.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Datos serializables de una cuenta
 * 
 */
public class CuentaDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive fields default to 0 or false, so an unset account reads as number 0 rather than
	 * null.
	 */
	private long numeroCuenta;
	private String nombre;
	private String usuario;
	private long cantidad;
	/**
	 * saldo starts null; it must be set before arithmetic such as saldo.add(x).
	 */
	private BigDecimal saldo;
	private Date fechaAlta;
	private TipoCuenta tipo;
	private EstadoCuenta estado;
	private Date fechaFin;
	private String direccion;
	private String observacion;
	private String codigoAcceso;
	/**
	 * Serializing a CuentaDTO also writes the DispositivoDTO and the whole SalaDeJuegoDTO it
	 * points to, including that room's device and user lists.
	 */
	private DispositivoDTO dispositivo;
	private SalaDeJuegoDTO sala;
	/**
	 * habilitada is separate from estado; nothing here keeps the two consistent.
	 */
	private boolean habilitada;
	
	public void setNumeroCuenta(long numeroCuenta)
	{
		this.numeroCuenta = numeroCuenta;
	}
	public long getNumeroCuenta()
	{
		return numeroCuenta;
	}
	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}
	public String getNombre()
	{
		return nombre;
	}
	public void setUsuario(String usuario)
	{
		this.usuario = usuario;
	}
	public String getUsuario()
	{
		return usuario;
	}
	public void setCantidad(long cantidad)
	{
		this.cantidad = cantidad;
	}
	public long getCantidad()
	{
		return cantidad;
	}
	public void setSaldo(BigDecimal saldo)
	{
		this.saldo = saldo;
	}
	public BigDecimal getSaldo()
	{
		return saldo;
	}
	public void setFechaAlta(Date fechaAlta)
	{
		this.fechaAlta = fechaAlta;
	}
	public Date getFechaAlta()
	{
		return fechaAlta;
	}
	public void setTipo(TipoCuenta tipo)
	{
		this.tipo = tipo;
	}
	public TipoCuenta getTipo()
	{
		return tipo;
	}
	public void setEstado(EstadoCuenta estado)
	{
		this.estado = estado;
	}
	public EstadoCuenta getEstado()
	{
		return estado;
	}
	public void setFechaFin(Date fechaFin)
	{
		this.fechaFin = fechaFin;
	}
	public Date getFechaFin()
	{
		return fechaFin;
	}
	public void setDireccion(String direccion)
	{
		this.direccion = direccion;
	}
	public String getDireccion()
	{
		return direccion;
	}
	public void setObservacion(String observacion)
	{
		this.observacion = observacion;
	}
	public String getObservacion()
	{
		return observacion;
	}
	public void setDispositivo(DispositivoDTO dispositivo)
	{
		this.dispositivo = dispositivo;
	}
	public DispositivoDTO getDispositivo()
	{
		return dispositivo;
	}
	public void setSala(SalaDeJuegoDTO salaDeJuego)
	{
		this.sala = salaDeJuego;
	}
	public SalaDeJuegoDTO getSala()
	{
		return sala;
	}
	public void setHabilitada(boolean habilitada)
	{
		this.habilitada = habilitada;
	}
	public boolean getHabilitada()
	{
		return habilitada;
	}
	public void setCodigoAcceso(String codigoAcceso)
	{
		this.codigoAcceso = codigoAcceso;
	}
	public String getCodigoAcceso()
	{
		return codigoAcceso;
	}
}
