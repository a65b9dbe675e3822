/*
 * Describes one room as a serializable bean: location text, contact and notes, two rates, hours,
 * capacity, table count, an active flag, and the devices and users attached to it. Setters store
 * each value or reference unchanged and getters return it; no field is computed from another.
 */
package uy.com.seldatia.saladejuego.communication.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Datos serializables de una sala de juego
 * 
 */
public class SalaDeJuegoDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private long numero;
	private String nombre;
	private String direccion;
	/**
	 * Both lists are kept by reference: the setters store the caller's list and the getters hand
	 * back that same list, so adding to a returned list changes this room; each is null until set.
	 */
	private List<DispositivoDTO> dispositivos;
	private List<UsuarioDTO> usuarios;
	private String ciudad;
	private String provincia;
	private String pais;
	private String codigoPostal;
	private String responsable;
	private String observaciones;
	/**
	 * Unlike the BigDecimal amounts in the other classes, these are binary floats: 0.1f is held as
	 * about 0.10000000149, so sums of rates can differ in the last digits.
	 */
	private float tarifaBase;
	private float tarifaAdicional;
	private String horario;
	/**
	 * capacidad and cantidadMesas default to 0, which cannot be told apart from an explicit 0.
	 */
	private int capacidad;
	private int cantidadMesas;
	/**
	 * Defaults to false, so a new room reads as inactive until setActiva(true).
	 */
	private boolean activa;
	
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
	
	public void setDireccion(String direccion)
	{
		this.direccion = direccion;
	}
	
	public String getDireccion()
	{
		return direccion;
	}
	
	public void setPais(String pais)
	{
		this.pais = pais;
	}
	
	public String getPais()
	{
		return pais;
	}
	
	public void setProvincia(String provincia)
	{
		this.provincia = provincia;
	}
	
	public String getProvincia()
	{
		return provincia;
	}
	
	public void setCiudad(String ciudad)
	{
		this.ciudad = ciudad;
	}
	
	public String getCiudad()
	{
		return ciudad;
	}
	
	public void setCodigoPostal(String codigoPostal)
	{
		this.codigoPostal = codigoPostal;
	}
	
	public String getCodigoPostal()
	{
		return codigoPostal;
	}
		
	public void setResponsable(String responsable)
	{
		this.responsable = responsable;
	}
	
	public String getResponsable()
	{
		return responsable;
	}
	
	public void setObservaciones(String observaciones)
	{
		this.observaciones = observaciones;
	}
	
	public String getObservaciones()
	{
		return observaciones;
	}
	
	public void setCantidadMesas(int cantidadMesas)
	{
		this.cantidadMesas = cantidadMesas;
	}
	
	public int getCantidadMesas()
	{
		return cantidadMesas;
	}
	
	public void setCapacidad(int capacidad)
	{
		this.capacidad = capacidad;
	}
	
	public int getCapacidad()
	{
		return capacidad;
	}
	
	public void setHorario(String horario)
	{
		this.horario = horario;
	}
	
	public String getHorario()
	{
		return horario;
	}
	
	public void setActiva(boolean activa)
	{
		this.activa = activa;
	}
	
	public boolean getActiva()
	{
		return activa;
	}
	
	public void setUsuarios(List<UsuarioDTO> usuarios)
	{
		this.usuarios = usuarios;
	}
	
	public List<UsuarioDTO> getUsuarios()
	{
		return usuarios;
	}
	
	public void setDispositivos(List<DispositivoDTO> dispositivos)
	{
		this.dispositivos = dispositivos;
	}
	
	public List<DispositivoDTO> getDispositivos()
	{
		return dispositivos;
	}
	public void setTarifaBase(float tarifaBase)
	{
		this.tarifaBase = tarifaBase;
	}
	public float getTarifaBase()
	{
		return tarifaBase;
	}
	public void setTarifaAdicional(float tarifaAdicional)
	{
		this.tarifaAdicional = tarifaAdicional;
	}
	public float getTarifaAdicional()
	{
		return tarifaAdicional;
	}

}
