/*
 * Serializable, cloneable snapshot of a live event's state: the sport id, an event state string,
 * the overall and game scores, five set scores, tennis serve and tiebreak values, and several
 * play-time values. Accessors set and read the fields as plain values. clone yields an independent
 * copy because every field is a String, a Long or a primitive, so a shallow copy shares nothing
 * mutable.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class DatosEventoDTO implements Cloneable, Serializable {

	public static final String SEPARADOR_MARCADOR = ":";

	private static final long serialVersionUID = 1L;

	private Long deporteId;

	/**
	 * Starts as the string not_started, so a fresh instance reports a non-null state unless a
	 * caller sets null.
	 */
	private String estadoEvento = "not_started";

	private String marcador;

	private String marcadorGame;

	/**
	 * Five separate set-score strings, all null until set.
	 */
	private String marcadorSet1, marcadorSet2, marcadorSet3, marcadorSet4, marcadorSet5;

	/**
	 * A primitive int, so it reads as 0 until a caller sets it.
	 */
	private int servicioTennis;

	private boolean tiebreakTennis, tiempoParado;

	/**
	 * Unlike tiempoDeJuego, these are strings, stored as given without parsing.
	 */
	private String tiempoRestante, tiempoDeJuegoExacto, tiempoRestantePeriodo;

	/**
	 * An integer play-time value kept apart from the string tiempoDeJuegoExacto; it is 0 until
	 * set.
	 */
	private int tiempoDeJuego;

	/**
	 * Object.clone makes a field-for-field shallow copy because the class implements Cloneable;
	 * the result is typed Object, so callers must cast it to DatosEventoDTO.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		}
		catch (CloneNotSupportedException cnse) {
			// Fallback that builds the copy through setters, copying all sixteen fields one by
			// one; a field added to the class must also be copied here, or this path leaves it at
			// its default.
			DatosEventoDTO clonedDatosEvento = new DatosEventoDTO();
			clonedDatosEvento.setDeporteId(this.deporteId);
			clonedDatosEvento.setEstadoEvento(this.estadoEvento);
			clonedDatosEvento.setMarcador(this.marcador);
			clonedDatosEvento.setMarcadorGame(this.marcadorGame);
			clonedDatosEvento.setMarcadorSet1(this.marcadorSet1);
			clonedDatosEvento.setMarcadorSet2(this.marcadorSet2);
			clonedDatosEvento.setMarcadorSet3(this.marcadorSet3);
			clonedDatosEvento.setMarcadorSet4(this.marcadorSet4);
			clonedDatosEvento.setMarcadorSet5(this.marcadorSet5);
			clonedDatosEvento.setServicioTennis(this.servicioTennis);
			clonedDatosEvento.setTiebreakTennis(this.tiebreakTennis);
			clonedDatosEvento.setTiempoDeJuego(this.tiempoDeJuego);
			clonedDatosEvento.setTiempoDeJuegoExacto(this.tiempoDeJuegoExacto);
			clonedDatosEvento.setTiempoParado(this.tiempoParado);
			clonedDatosEvento.setTiempoRestante(this.tiempoRestante);
			clonedDatosEvento.setTiempoRestantePeriodo(this.tiempoRestantePeriodo);
			return clonedDatosEvento;
		}
	}

	public Long getDeporteId() {
		return deporteId;
	}

	public String getEstadoEvento() {
		return estadoEvento;
	}

	public String getMarcador() {
		return this.marcador;
	}

	public String getMarcadorGame() {
		return this.marcadorGame;
	}

	public String getMarcadorSet1() {
		return this.marcadorSet1;
	}

	public String getMarcadorSet2() {
		return this.marcadorSet2;
	}

	public String getMarcadorSet3() {
		return this.marcadorSet3;
	}

	public String getMarcadorSet4() {
		return this.marcadorSet4;
	}

	public String getMarcadorSet5() {
		return this.marcadorSet5;
	}

	public int getServicioTennis() {
		return this.servicioTennis;
	}

	public int getTiempoDeJuego() {
		return this.tiempoDeJuego;
	}

	public String getTiempoDeJuegoExacto() {
		return this.tiempoDeJuegoExacto;
	}

	public String getTiempoRestante() {
		return this.tiempoRestante;
	}

	public String getTiempoRestantePeriodo() {
		return this.tiempoRestantePeriodo;
	}

	public boolean isTiebreakTennis() {
		return this.tiebreakTennis;
	}

	public boolean isTiempoParado() {
		return this.tiempoParado;
	}

	public void setDeporteId(Long deporteId) {
		this.deporteId = deporteId;
	}

	public void setEstadoEvento(String estadoEvento) {
		this.estadoEvento = estadoEvento;
	}

	public void setMarcador(String marcador) {
		this.marcador = marcador;
	}

	public void setMarcadorGame(String marcadorGame) {
		this.marcadorGame = marcadorGame;
	}

	public void setMarcadorSet1(String marcadorSet1) {
		this.marcadorSet1 = marcadorSet1;
	}

	public void setMarcadorSet2(String marcadorSet2) {
		this.marcadorSet2 = marcadorSet2;
	}

	public void setMarcadorSet3(String marcadorSet3) {
		this.marcadorSet3 = marcadorSet3;
	}

	public void setMarcadorSet4(String marcadorSet4) {
		this.marcadorSet4 = marcadorSet4;
	}

	public void setMarcadorSet5(String marcadorSet5) {
		this.marcadorSet5 = marcadorSet5;
	}

	public void setServicioTennis(int servicioTennis) {
		this.servicioTennis = servicioTennis;
	}

	public void setTiebreakTennis(boolean tiebreakTennis) {
		this.tiebreakTennis = tiebreakTennis;
	}

	public void setTiempoDeJuego(int tiempoDeJuego) {
		this.tiempoDeJuego = tiempoDeJuego;
	}

	public void setTiempoDeJuegoExacto(String tiempoDeJuegoExacto) {
		this.tiempoDeJuegoExacto = tiempoDeJuegoExacto;
	}

	public void setTiempoParado(boolean tiempoParado) {
		this.tiempoParado = tiempoParado;
	}

	public void setTiempoRestante(String tiempoRestante) {
		this.tiempoRestante = tiempoRestante;
	}

	public void setTiempoRestantePeriodo(String tiempoRestantePeriodo) {
		this.tiempoRestantePeriodo = tiempoRestantePeriodo;
	}
}
