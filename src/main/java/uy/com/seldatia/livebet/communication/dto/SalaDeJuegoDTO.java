/*
 * Describes a game room as a serializable bean holding an id, a room name and a pos string, each
 * read or written directly.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class SalaDeJuegoDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Primitive long, so it reads as 0 until setId runs.
	 */
	private long id;
	private String nombreSalaDeJuego;
	private String pos;

	/**
	 * @return id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return nombreSalaDeJuego
	 */
	public String getNombreSalaDeJuego() {
		return nombreSalaDeJuego;
	}

	/**
	 * @return pos
	 */
	public String getPos() {
		return pos;
	}

	/**
	 * @param id
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param nombreSalaDeJuego
	 */
	public void setNombreSalaDeJuego(String nombreSalaDeJuego) {
		this.nombreSalaDeJuego = nombreSalaDeJuego;
	}

	/**
	 * @param pos
	 */
	public void setPos(String pos) {
		this.pos = pos;
	}

}
