/*
 * A serializable view of an option in a rejected bet. It has the same fields as OpcionApuestaDTO
 * except that it has no void factor. Through @JsonIgnore on both accessors, Jackson skips
 * cantOpcionesLinea, estadoOpcionApuesta, fechaUltimoEstado, opcionGanadora and tipoLinea. The
 * event and line ids, the descriptions, the option, the dividend and the event type remain in the
 * JSON.
 */
package uy.com.seldatia.livebet.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class OpcionApuestaRechazadaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This primitive count defaults to 0, and unlike in OpcionApuestaDTO it is kept out of JSON.
	 */
	private int cantOpcionesLinea;
	
	private String descripcionEvento;
	
	private String descripcionLinea;
	
	private BigDecimal dividendo;
	
	private EstadoOpcionApuesta estadoOpcionApuesta;

	private Date fechaUltimoEstado;

	private long idEvento;
	
	private long idLinea;
	
	private String opcion;
	
	private String opcionGanadora;
	
	private TipoEvento tipoEvento;
	
	private String tipoLinea;
	
	@JsonIgnore
	public int getCantOpcionesLinea() {
		return cantOpcionesLinea;
	}
	
	public String getDescripcionEvento() {
		return descripcionEvento;
	}
	
	public String getDescripcionLinea() {
		return descripcionLinea;
	}
	
	/**
	 * The dividend is a BigDecimal that is null until set.
	 */
	public BigDecimal getDividendo() {
		return dividendo;
	}
	
	/**
	 * The state and its date are hidden from JSON, as in OpcionApuestaDTO.
	 */
	@JsonIgnore
	public EstadoOpcionApuesta getEstadoOpcionApuesta() {
		return estadoOpcionApuesta;
	}

	@JsonIgnore
	public Date getFechaUltimoEstado() {
		return fechaUltimoEstado;
	}

	public long getIdEvento() {
		return idEvento;
	}

	public long getIdLinea() {
		return idLinea;
	}

	public String getOpcion() {
		return opcion;
	}
	
	/**
	 * The winning option is never written to or read from JSON.
	 */
	@JsonIgnore
	public String getOpcionGanadora() {
		return opcionGanadora;
	}
	
	public TipoEvento getTipoEvento() {
		return tipoEvento;
	}
	
	@JsonIgnore
	public String getTipoLinea() {
		return tipoLinea;
	}
	
	@JsonIgnore
	public void setCantOpcionesLinea(int cantOpcionesLinea) {
		this.cantOpcionesLinea = cantOpcionesLinea;
	}
	
	public void setDescripcionEvento(String descripcionEvento) {
		this.descripcionEvento = descripcionEvento;
	}
	
	public void setDescripcionLinea(String descripcionLinea) {
		this.descripcionLinea = descripcionLinea;
	}
	
	public void setDividendo(BigDecimal dividendo) {
		this.dividendo = dividendo;
	}
	
	@JsonIgnore
	public void setEstadoOpcionApuesta(EstadoOpcionApuesta estadoOpcionApuesta) {
		this.estadoOpcionApuesta = estadoOpcionApuesta;
	}

	@JsonIgnore
	public void setFechaUltimoEstado(Date fechaUltimoEstado) {
		this.fechaUltimoEstado = fechaUltimoEstado;
	}

	public void setIdEvento(long idEvento) {
		this.idEvento = idEvento;
	}

	public void setIdLinea(long idLinea) {
		this.idLinea = idLinea;
	}

	public void setOpcion(String opcion) {
		this.opcion = opcion;
	}

	@JsonIgnore
	public void setOpcionGanadora(String opcionGanadora) {
		this.opcionGanadora = opcionGanadora;
	}

	public void setTipoEvento(TipoEvento tipoEvento) {
		this.tipoEvento = tipoEvento;
	}

	/**
	 * The line type can only be set from code, since JSON binding ignores it.
	 */
	@JsonIgnore
	public void setTipoLinea(String tipoLinea) {
		this.tipoLinea = tipoLinea;
	}
}
