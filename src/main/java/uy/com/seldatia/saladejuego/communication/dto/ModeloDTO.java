/*
 * Names one modelo as a serializable bean with a numeric id, defaulting to 0, and a name that
 * stays null until set.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;

/**
 * Datos serializables de un modelo
 * 
 */
public class ModeloDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private long numero;
	private String nombre;
	
	public void setNumero(long numero)
	{
		this.numero = numero;
	}
	public long getNumero()
	{
		return numero;
	}
	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}
	public String getNombre()
	{
		return nombre;
	}
}
