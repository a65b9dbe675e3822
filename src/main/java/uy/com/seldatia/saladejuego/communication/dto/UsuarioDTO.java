/*
 * Describes one user as a serializable bean: number, name, surname, document and an associated
 * ModeloDTO, each stored and returned unchanged.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;

/**
 * Datos serializables de un usuario
 * 
 */
public class UsuarioDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive long, so an unset user number reads as 0.
	 */
	private long numero;
	private String nombre;
	private String apellido;
	private String documento;
	/**
	 * Shared reference; serializing the user also writes this ModeloDTO.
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
	public void setApellido(String apellido)
	{
		this.apellido = apellido;
	}
	public String getApellido()
	{
		return apellido;
	}
	public void setDocumento(String documento)
	{
		this.documento = documento;
	}
	public String getDocumento()
	{
		return documento;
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
