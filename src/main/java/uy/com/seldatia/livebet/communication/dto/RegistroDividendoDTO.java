/*
 * A serializable record of a dividend for one option. It holds its own id, the event and line ids
 * with their descriptions, the option and the winning option, the line type, the dividend, and two
 * timestamps. The class carries no JSON annotations, so unlike OpcionApuestaDTO it exposes
 * opcionGanadora and tipoLinea through plain accessors.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class RegistroDividendoDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String descripcionEvento;

	private String descripcionLinea;
	
	/**
	 * The dividend is a BigDecimal that is null until set.
	 */
	private BigDecimal dividendo;
	
	/**
	 * This timestamp records when the dividend changed, while fechaRegistro is kept as a separate
	 * value. Both are mutable Date objects stored and returned by reference, so changing one
	 * outside this object also changes the value held here.
	 */
	private Date fechaCambioDividendo;
	
	private Date fechaRegistro;

	/**
	 * This record's own id is independent of idEvento and idLinea, and all three default to 0.
	 */
	private long id;

	private long idEvento;
	
	private long idLinea;
	
	private String opcion;
	
	/**
	 * The winning option is a String, which may stay null when no winner has been set.
	 */
	private String opcionGanadora;
	
	/**
	 * The line type is a free-form String with no checks.
	 */
	private String tipoLinea;
	
	public String getDescripcionEvento() {
		return descripcionEvento;
	}

	public String getDescripcionLinea() {
		return descripcionLinea;
	}
	
	public BigDecimal getDividendo() {
		return dividendo;
	}
	
	public Date getFechaCambioDividendo() {
		return fechaCambioDividendo;
	}
	
	public Date getFechaRegistro() {
		return fechaRegistro;
	}
	
	public long getId() {
		return id;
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
	
	public String getOpcionGanadora() {
		return opcionGanadora;
	}
	
	public String getTipoLinea() {
		return tipoLinea;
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
	
	public void setFechaCambioDividendo(Date fechaCambioDividendo) {
		this.fechaCambioDividendo = fechaCambioDividendo;
	}
	
	public void setFechaRegistro(Date fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}
	
	public void setId(long id) {
		this.id = id;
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
	
	public void setOpcionGanadora(String opcionGanadora) {
		this.opcionGanadora = opcionGanadora;
	}
	
	public void setTipoLinea(String tipoLinea) {
		this.tipoLinea = tipoLinea;
	}
	
}
