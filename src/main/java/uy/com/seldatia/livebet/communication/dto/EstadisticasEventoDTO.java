/*
 * Holds eight int counters for an event, one for each side for corners, yellow cards, yellow-red
 * cards and red cards. All start at 0 and have plain get/set pairs. clone is the only logic, and
 * because every field is primitive, later setter calls on the copy or the source never affect the
 * other.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class EstadisticasEventoDTO implements Cloneable, Serializable {

	private static final long serialVersionUID = 1L;

	private int cornersEquipoLocal;

	private int cornersEquipoVisitante;

	private int tarjetasAmarillasEquipoLocal;

	private int tarjetasAmarillasEquipoVisitante;

	private int tarjetasAmarillasRojasEquipoLocal;

	private int tarjetasAmarillasRojasEquipoVisitante;

	private int tarjetasRojasEquipoLocal;

	private int tarjetasRojasEquipoVisitante;

	/**
	 * Returns Object, so callers must cast to EstadisticasEventoDTO. Object.clone copies the eight
	 * ints field by field, which for primitives is already a full copy with nothing shared.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// Runs only if super.clone throws, which Object.clone does for classes not marked
			// Cloneable; it rebuilds the copy through the setters, so a new counter field must be
			// added here too or this copy leaves it at 0.
			EstadisticasEventoDTO clon = new EstadisticasEventoDTO();
			clon.setCornersEquipoLocal(cornersEquipoLocal);
			clon.setCornersEquipoVisitante(cornersEquipoVisitante);
			clon.setTarjetasAmarillasEquipoLocal(tarjetasAmarillasEquipoLocal);
			clon.setTarjetasAmarillasEquipoVisitante(tarjetasAmarillasEquipoVisitante);
			clon.setTarjetasAmarillasRojasEquipoLocal(tarjetasAmarillasRojasEquipoLocal);
			clon.setTarjetasAmarillasRojasEquipoVisitante(tarjetasAmarillasRojasEquipoVisitante);
			clon.setTarjetasRojasEquipoLocal(tarjetasRojasEquipoLocal);
			clon.setTarjetasRojasEquipoVisitante(tarjetasRojasEquipoVisitante);
			return clon;
		}
	}

	public int getCornersEquipoLocal() {
		return cornersEquipoLocal;
	}

	public int getCornersEquipoVisitante() {
		return cornersEquipoVisitante;
	}

	public int getTarjetasAmarillasEquipoLocal() {
		return tarjetasAmarillasEquipoLocal;
	}

	public int getTarjetasAmarillasEquipoVisitante() {
		return tarjetasAmarillasEquipoVisitante;
	}

	public int getTarjetasAmarillasRojasEquipoLocal() {
		return tarjetasAmarillasRojasEquipoLocal;
	}

	public int getTarjetasAmarillasRojasEquipoVisitante() {
		return tarjetasAmarillasRojasEquipoVisitante;
	}

	public int getTarjetasRojasEquipoLocal() {
		return tarjetasRojasEquipoLocal;
	}

	public int getTarjetasRojasEquipoVisitante() {
		return tarjetasRojasEquipoVisitante;
	}

	public void setCornersEquipoLocal(int cornersEquipoLocal) {
		this.cornersEquipoLocal = cornersEquipoLocal;
	}

	public void setCornersEquipoVisitante(int cornersEquipoVisitante) {
		this.cornersEquipoVisitante = cornersEquipoVisitante;
	}

	public void setTarjetasAmarillasEquipoLocal(int tarjetasAmarillasEquipoLocal) {
		this.tarjetasAmarillasEquipoLocal = tarjetasAmarillasEquipoLocal;
	}

	public void setTarjetasAmarillasEquipoVisitante(int tarjetasAmarillasEquipoVisitante) {
		this.tarjetasAmarillasEquipoVisitante = tarjetasAmarillasEquipoVisitante;
	}

	public void setTarjetasAmarillasRojasEquipoLocal(int tarjetasAmarillasRojasEquipoLocal) {
		this.tarjetasAmarillasRojasEquipoLocal = tarjetasAmarillasRojasEquipoLocal;
	}

	public void setTarjetasAmarillasRojasEquipoVisitante(int tarjetasAmarillasRojasEquipoVisitante) {
		this.tarjetasAmarillasRojasEquipoVisitante = tarjetasAmarillasRojasEquipoVisitante;
	}

	public void setTarjetasRojasEquipoLocal(int tarjetasRojasEquipoLocal) {
		this.tarjetasRojasEquipoLocal = tarjetasRojasEquipoLocal;
	}

	public void setTarjetasRojasEquipoVisitante(int tarjetasRojasEquipoVisitante) {
		this.tarjetasRojasEquipoVisitante = tarjetasRojasEquipoVisitante;
	}

}
