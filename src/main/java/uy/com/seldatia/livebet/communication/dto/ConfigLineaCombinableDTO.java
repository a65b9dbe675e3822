/*
 * Serializable bean pairing two LineaDTO references, tipoLineaA and tipoLineaB, under one id; the
 * accessors store and return the same LineaDTO objects without copying them, and neither one has
 * to be set.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class ConfigLineaCombinableDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;

	private LineaDTO tipoLineaA;

	private LineaDTO tipoLineaB;

	public long getId() {
		return id;
	}

	public LineaDTO getTipoLineaA() {
		return tipoLineaA;
	}

	public LineaDTO getTipoLineaB() {
		return tipoLineaB;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setTipoLineaA(LineaDTO tipoLineaA) {
		this.tipoLineaA = tipoLineaA;
	}

	public void setTipoLineaB(LineaDTO tipoLineaB) {
		this.tipoLineaB = tipoLineaB;
	}
}
