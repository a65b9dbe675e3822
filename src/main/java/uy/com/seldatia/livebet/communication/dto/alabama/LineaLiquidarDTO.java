/*
 * Describes one line to be settled, within a LiquidarDTO. It carries the winning option as text,
 * the option ids, the excluded options, a cancellation date range, a type string and a TipoAccion.
 * The two lists start empty, so a fresh object never returns null from their getters.
 */
package uy.com.seldatia.livebet.communication.dto.alabama;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.livebet.communication.dto.OpcionExcuidaDTO;
import uy.com.seldatia.livebet.communication.dto.TipoAccion;

public class LineaLiquidarDTO implements Serializable {

	private String				descripcion;
	private Date					fechaCancelFin;
	private Date					fechaCancelIni;

	/**
	 * A primitive long, so a line whose id was never set reads 0.
	 */
	private long					idLinea;

	private String				opcionGanadora;

	/**
	 * Both lists are mutable ArrayLists exposed directly by their getters. Callers may add to the
	 * returned list in place, and the setters store whatever reference they are given, null
	 * included.
	 */
	private List<Long>		opciones					= new ArrayList<>();
	private List<OpcionExcuidaDTO>	opcionesExcluidas			= new ArrayList<>();

	private String				tipo;

	private TipoAccion			tipoAccion;

	public String getDescripcion () {
		return descripcion;
	}

	public Date getFechaCancelFin () {
		return fechaCancelFin;
	}

	public Date getFechaCancelIni () {
		return fechaCancelIni;
	}

	public long getIdLinea () {
		return idLinea;
	}

	public String getOpcionGanadora () {
		return opcionGanadora;
	}

	public List<Long> getOpciones () {
		return opciones;
	}

	public List<OpcionExcuidaDTO> getOpcionesExcluidas () {
		return opcionesExcluidas;
	}

	public String getTipo () {
		return tipo;
	}

	public TipoAccion getTipoAccion () {
		return tipoAccion;
	}

	public void setDescripcion (String descripcion) {
		this.descripcion = descripcion;
	}

	public void setFechaCancelFin (Date fechaCancelFin) {
		this.fechaCancelFin = fechaCancelFin;
	}

	public void setFechaCancelIni (Date fechaCancelIni) {
		this.fechaCancelIni = fechaCancelIni;
	}

	public void setIdLinea (long idLinea) {
		this.idLinea = idLinea;
	}

	public void setOpcionGanadora (String opcionGanadora) {
		this.opcionGanadora = opcionGanadora;
	}

	public void setOpciones (List<Long> opciones) {
		this.opciones = opciones;
	}

	public void setOpcionesExcluidas (List<OpcionExcuidaDTO> opcionesExcluidas) {
		this.opcionesExcluidas = opcionesExcluidas;
	}

	public void setTipo (String tipo) {
		this.tipo = tipo;
	}

	public void setTipoAccion (TipoAccion tipoAccion) {
		this.tipoAccion = tipoAccion;
	}

}
