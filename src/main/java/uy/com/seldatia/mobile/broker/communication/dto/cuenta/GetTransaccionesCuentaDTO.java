/*
 * Request for account transactions between fechaInicio and fechaFin, on top of the inherited
 * authentication data.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class GetTransaccionesCuentaDTO extends AutenticacionDTO {

	private static final long serialVersionUID = -5346612256350570902L;
	private String fechaFin;
	private String fechaInicio;

	public String getFechaFin() {
		return this.fechaFin;
	}

	public String getFechaInicio() {
		return this.fechaInicio;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// The order is username, start, then end, not the order the fields are declared in, so
		// "ana", "i1" and "f1" give "anai1f1". A null date throws NullPointerException.
		return this.getUsername().concat(this.fechaInicio).concat(this.fechaFin);
	}

	public void setFechaFin(final String fechaFin) {
		this.fechaFin = fechaFin;
	}

	public void setFechaInicio(final String fechaInicio) {
		this.fechaInicio = fechaInicio;
	}
}
