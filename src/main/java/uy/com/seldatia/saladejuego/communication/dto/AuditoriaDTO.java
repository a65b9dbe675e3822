/*
 * Records one audited action as a serializable bean: its number, which function was audited, a
 * free-text detail, the user name and the date, each stored and returned unchanged.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Datos serializables de una auditoría
 * 
 */
public class AuditoriaDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Defaults to 0 when never set.
	 */
	private long numeroAuditoria;
	/**
	 * Holds one FuncionAuditada constant, whose codes run 0 to 6; null until setFuncion.
	 */
	private FuncionAuditada funcion;
	private String detalle;
	private String usuario;
	/**
	 * The Date reference is stored as passed, so the caller and this object share it.
	 */
	private Date fecha;

	public void setNumeroAuditoria(long numeroAuditoria)
	{
		this.numeroAuditoria = numeroAuditoria;
	}
	public long getNumeroAuditoria()
	{
		return numeroAuditoria;
	}
	public void setFuncion(FuncionAuditada funcion)
	{
		this.funcion = funcion;
	}
	public FuncionAuditada getFuncion()
	{
		return funcion;
	}
	public void setDetalle(String detalle)
	{
		this.detalle = detalle;
	}
	public String getDetalle()
	{
		return detalle;
	}
	public void setUsuario(String usuario)
	{
		this.usuario = usuario;
	}
	public String getUsuario()
	{
		return usuario;
	}
	public void setFecha(Date fecha)
	{
		this.fecha = fecha;
	}
	public Date getFecha()
	{
		return fecha;
	}
}
