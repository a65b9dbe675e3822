/*
 * Describes one device as a serializable bean: a number, a name and its ModeloDTO, each stored and
 * returned unchanged.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;

/**
 * Datos serializables de un dispositivo
 * 
 */
public class DispositivoDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private long numero;
	private String nombre;
	/**
	 * Shared reference; serializing the device writes the ModeloDTO with it.
	 */
	private ModeloDTO modelo;
	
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
	public void setModelo(ModeloDTO modelo)
	{
		this.modelo = modelo;
	}
	public ModeloDTO getModelo()
	{
		return modelo;
	}
}
