/*
 * A serializable priority entry for an event. It pairs an id and an int priority with the sport,
 * the category and the tournament. The sport and the category are each given both as a name and as
 * a numeric id, and the tournament is given only as a name.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class PrioridadEventoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String categoria;
	
	/**
	 * This category id is independent of the categoria name, and nothing keeps the two consistent.
	 */
	private long categoriaId;
	
	private String deporte;
	
	private long deporteId;
	
	/**
	 * The id is a primitive long that is 0 until set.
	 */
	private long id;
	
	/**
	 * The priority is an int that defaults to 0. The class defines no comparison, so any ordering
	 * by priority must be done outside it.
	 */
	private int prioridad;
	
	/**
	 * The tournament has only a name here and no numeric id.
	 */
	private String torneo;

	public String getCategoria() {
		return categoria;
	}

	public long getCategoriaId() {
		return categoriaId;
	}

	public String getDeporte() {
		return deporte;
	}

	public long getDeporteId() {
		return deporteId;
	}

	public long getId() {
		return id;
	}

	public int getPrioridad() {
		return prioridad;
	}

	public String getTorneo() {
		return torneo;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	public void setCategoriaId(long categoriaId) {
		this.categoriaId = categoriaId;
	}

	public void setDeporte(String deporte) {
		this.deporte = deporte;
	}

	public void setDeporteId(long deporteId) {
		this.deporteId = deporteId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setPrioridad(int prioridad) {
		this.prioridad = prioridad;
	}

	public void setTorneo(String torneo) {
		this.torneo = torneo;
	}
	
}
