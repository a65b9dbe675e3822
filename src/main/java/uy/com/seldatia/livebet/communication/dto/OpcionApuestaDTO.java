package uy.com.seldatia.livebet.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class OpcionApuestaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a primitive int, so it reads 0 until set, and it is included in JSON here.
	 */
	private int cantOpcionesLinea;
	
	private String descripcionEvento;
	
	private String descripcionLinea;
	
	/**
	 * The dividend is null until set, and it is carried as a BigDecimal rather than a
	 * floating-point value.
	 */
	private BigDecimal dividendo;
	
	private EstadoOpcionApuesta estadoOpcionApuesta;

	private Date fechaUltimoEstado;

	private long idEvento;
	
	private long idLinea;
	
	private String opcion;
	
	private String opcionGanadora;
	
	private TipoEvento tipoEvento;
	
	/**
	 * The void factor is a boxed Double, so it can be null. Assigning it to a primitive double,
	 * such as OpcionDTO's voidFactor, throws NullPointerException on unboxing when it is null.
	 */
	private Double voidFactor;
	
	private String tipoLinea;
	
	public int getCantOpcionesLinea() {
		return cantOpcionesLinea;
	}
	
	public String getDescripcionEvento() {
		return descripcionEvento;
	}
	
	public String getDescripcionLinea() {
		return descripcionLinea;
	}
	
	public BigDecimal getDividendo() {
		return dividendo;
	}
	
	/**
	 * The bet-option state is hidden from JSON, so clients neither receive it nor can set it
	 * through deserialization.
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
	 * The winning option is hidden from JSON in the same way, so serialized output never reveals
	 * it.
	 */
	@JsonIgnore
	public String getOpcionGanadora() {
		return opcionGanadora;
	}
	
	public TipoEvento getTipoEvento() {
		return tipoEvento;
	}
	
	/**
	 * The line type is excluded from JSON, while descripcionLinea and idLinea are still written.
	 */
	@JsonIgnore
	public String getTipoLinea() {
		return tipoLinea;
	}
	
	public Double getVoidFactor() {
		return voidFactor;
	}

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

	@JsonIgnore
	public void setTipoLinea(String tipoLinea) {
		this.tipoLinea = tipoLinea;
	}
	
	public void setVoidFactor(Double voidFactor) {
		this.voidFactor = voidFactor;
	}

}
