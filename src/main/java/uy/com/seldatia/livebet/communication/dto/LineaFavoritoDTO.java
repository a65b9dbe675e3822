/*
 * Serializable record that links an id and an idCuenta to a line selection given by tipoId,
 * subTipo and valorEspecial. It does not override equals or hashCode, so two instances holding the
 * same values are distinct in sets and maps.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class LineaFavoritoDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private long id;
	private long idCuenta;
	private int subTipo;
	private int tipoId;
	/**
	 * May be null; it is stored and returned without checks.
	 */
	private String valorEspecial;

	public LineaFavoritoDTO() {
	}

	public long getId() {
		return id;
	}

	public long getIdCuenta() {
		return idCuenta;
	}

	public int getSubTipo() {
		return subTipo;
	}

	public int getTipoId() {
		return tipoId;
	}

	public String getValorEspecial() {
		return valorEspecial;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIdCuenta(long idCuenta) {
		this.idCuenta = idCuenta;
	}

	public void setSubTipo(int subTipo) {
		this.subTipo = subTipo;
	}

	public void setTipoId(int tipoId) {
		this.tipoId = tipoId;
	}

	public void setValorEspecial(String valorEspecial) {
		this.valorEspecial = valorEspecial;
	}

}
