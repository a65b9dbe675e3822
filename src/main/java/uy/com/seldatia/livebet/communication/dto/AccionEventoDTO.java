/*
 * Serializable record of one in-match event whose identity rests only on id: two instances with
 * the same id are equal whatever their other fields hold.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class AccionEventoDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private long id;
	
	private String jugador;
	
	private boolean local;
	
	private String marcadorActual;
	
	private int tiempo;
	
	private int tipoAccionEvento;

	@Override
	public boolean equals(Object o) {
		// instanceof is false for null, so equals(null) returns false; subclasses also compare by
		// id alone.
		if (!(o instanceof AccionEventoDTO)) {
			return false;
		}
		return this.id == ((AccionEventoDTO)o).getId();
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int by XORing its high half into the low half, e.g. id
		// 0x100000005 gives 1 ^ 5 = 4, so equal ids always hash alike as equals requires.
		return (int) (id ^ (id >>> 32));
	}

	public long getId() {
		return id;
	}

	public String getJugador() {
		return jugador;
	}

	public String getMarcadorActual() {
		return marcadorActual;
	}

	public int getTiempo() {
		return tiempo;
	}

	public int getTipoAccionEvento() {
		return tipoAccionEvento;
	}

	public boolean isLocal() {
		return local;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setJugador(String jugador) {
		this.jugador = jugador;
	}

	public void setLocal(boolean local) {
		this.local = local;
	}

	public void setMarcadorActual(String marcadorActual) {
		this.marcadorActual = marcadorActual;
	}

	public void setTiempo(int tiempo) {
		this.tiempo = tiempo;
	}

	public void setTipoAccionEvento(int tipoAccionEvento) {
		this.tipoAccionEvento = tipoAccionEvento;
	}
	
}
