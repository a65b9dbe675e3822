package uy.com.seldatia.secondchance.core.communication.dto;

import java.util.Date;

public class RegistroDTO extends BaseDTO{
	private int id;
	private int idJuego;	
	private String codigoRaspadita;
	/**
	 * premiada is a String rather than a boolean, so no set of allowed values is enforced here.
	 */
	private String premiada;
	/**
	 * fechaCarga is kept by reference, so mutating the Date outside this DTO changes it here.
	 */
	private Date fechaCarga;
	/**
	 * @return the codigoRaspadita
	 */
	public String getCodigoRaspadita() {
		return codigoRaspadita;
	}
	/**
	 * @return the fechaCarga
	 */
	public Date getFechaCarga() {
		return fechaCarga;
	}
	

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @return the idJuego
	 */
	public int getIdJuego() {
		return idJuego;
	}
	/**
	 * @return the premiada
	 */
	public String getPremiada() {
		return premiada;
	}
	/**
	 * @param codigoRaspadita the codigoRaspadita to set
	 */
	public void setCodigoRaspadita(String codigoRaspadita) {
		this.codigoRaspadita = codigoRaspadita;
	}
	/**
	 * @param fechaCarga the fechaCarga to set
	 */
	public void setFechaCarga(Date fechaCarga) {
		this.fechaCarga = fechaCarga;
	}
	
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param idJuego the idJuego to set
	 */
	public void setIdJuego(int idJuego) {
		this.idJuego = idJuego;
	}
	/**
	 * @param premiada the premiada to set
	 */
	public void setPremiada(String premiada) {
		this.premiada = premiada;
	}
	
	
}
