package uy.com.seldatia.secondchance.core.communication.dto;

import java.io.Serializable;
import java.util.Date;

public class JuegoDTO implements Serializable{

    /**
     * Campo para el serializable
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * idJuego and cantInscripciones are Integer and may be null. Auto-unboxing them into int
     * throws NullPointerException.
     */
    private Integer idJuego;
    private String nombreJuego;
    private Integer cantInscripciones;
    /**
     * Both dates are held by reference, so a caller mutating them changes this DTO. Nothing here
     * checks that fechaInicial precedes fechaFinal.
     */
    private Date fechaInicial;
    private Date fechaFinal;
    /**
     * Defaults to false when never set.
     */
    private boolean activo;
	/**
	 * @return the cantInscripciones
	 */
	public Integer getCantInscripciones() {
		return cantInscripciones;
	}
	/**
	 * @return the fechaFinal
	 */
	public Date getFechaFinal() {
		return fechaFinal;
	}
	/**
	 * @return the fechaInicial
	 */
	public Date getFechaInicial() {
		return fechaInicial;
	}
	/**
	 * @return the idJuego
	 */
	public Integer getIdJuego() {
		return idJuego;
	}
	/**
	 * @return the nombreJuego
	 */
	public String getNombreJuego() {
		return nombreJuego;
	}
	/**
	 * @return the activo
	 */
	public boolean isActivo() {
		return activo;
	}
	/**
	 * @param activo the activo to set
	 */
	public void setActivo(boolean activo) {
		this.activo = activo;
	}
	/**
	 * @param cantInscripciones the cantInscripciones to set
	 */
	public void setCantInscripciones(Integer cantInscripciones) {
		this.cantInscripciones = cantInscripciones;
	}
	/**
	 * @param fechaFinal the fechaFinal to set
	 */
	public void setFechaFinal(Date fechaFinal) {
		this.fechaFinal = fechaFinal;
	}
	/**
	 * @param fechaInicial the fechaInicial to set
	 */
	public void setFechaInicial(Date fechaInicial) {
		this.fechaInicial = fechaInicial;
	}
	/**
	 * @param idJuego the idJuego to set
	 */
	public void setIdJuego(Integer idJuego) {
		this.idJuego = idJuego;
	}
	/**
	 * @param nombreJuego the nombreJuego to set
	 */
	public void setNombreJuego(String nombreJuego) {
		this.nombreJuego = nombreJuego;
	}
    
}
