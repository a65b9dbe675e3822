/*
 * Carries one action on a betting line of an event between layers, with no logic of its own. Each
 * getter returns exactly what the matching setter stored. The Date and List setters keep the
 * caller's references, so later changes to those objects show through this instance. Numeric ids
 * read 0 and object fields read null until set.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AccionDTO implements Serializable {
	/**
	 * Fixed stream id; changing it breaks deserialization of instances written with the current
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	private String descripcionLinea;
	
	private Date fechaAccion;
	
	private Date fechaCancelFin;
	
	/**
	 * Start of a cancellation window paired with fechaCancelFin; nothing here checks that the
	 * start falls before the end.
	 */
	private Date fechaCancelIni;
	
	/**
	 * Primitive, so an unset id reads 0 and cannot be told apart from an id of 0; idLinea behaves
	 * the same.
	 */
	private long idEvento;
	
	private long idLinea;
	
	private String opcionGanadora;
	
	/**
	 * Held by reference; a null list and an empty list are both passed through unchanged.
	 */
	private List<OpcionExcuidaDTO> opcionesExcluidas;
	
	private FormaCancelarAptDto operacionEliminarApuestas;
	
	private TipoAccion tipoAccion;
	
	private String tipoLinea;
	
	public String getDescripcionLinea() {
		return descripcionLinea;
	}

	public Date getFechaAccion() {
		return fechaAccion;
	}

	public Date getFechaCancelFin() {
		return fechaCancelFin;
	}

	public Date getFechaCancelIni() {
		return fechaCancelIni;
	}

	public long getIdEvento() {
		return idEvento;
	}

	public long getIdLinea() {
		return idLinea;
	}

	public String getOpcionGanadora() {
		return opcionGanadora;
	}

	public List<OpcionExcuidaDTO> getOpcionesExcluidas() {
		return opcionesExcluidas;
	}

	public FormaCancelarAptDto getOperacionEliminarApuestas() {
		return operacionEliminarApuestas;
	}

	public TipoAccion getTipoAccion() {
		return tipoAccion;
	}

	public String getTipoLinea() {
		return tipoLinea;
	}

	public void setDescripcionLinea(String descripcionLinea) {
		this.descripcionLinea = descripcionLinea;
	}

	public void setFechaAccion(Date fechaAccion) {
		this.fechaAccion = fechaAccion;
	}

	public void setFechaCancelFin(Date fechaCancelFin) {
		this.fechaCancelFin = fechaCancelFin;
	}

	public void setFechaCancelIni(Date fechaCancelIni) {
		this.fechaCancelIni = fechaCancelIni;
	}

	public void setIdEvento(long idEvento) {
		this.idEvento = idEvento;
	}

	public void setIdLinea(long idLinea) {
		this.idLinea = idLinea;
	}

	public void setOpcionGanadora(String opcionGanadora) {
		this.opcionGanadora = opcionGanadora;
	}

	public void setOpcionesExcluidas(List<OpcionExcuidaDTO> opcionesExcluidas) {
		this.opcionesExcluidas = opcionesExcluidas;
	}

	public void setOperacionEliminarApuestas(
			FormaCancelarAptDto operacionEliminarApuestas) {
		this.operacionEliminarApuestas = operacionEliminarApuestas;
	}

	public void setTipoAccion(TipoAccion tipoAccion) {
		this.tipoAccion = tipoAccion;
	}

	public void setTipoLinea(String tipoLinea) {
		this.tipoLinea = tipoLinea;
	}
}
