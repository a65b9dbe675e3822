/*
 * Request data that adds a device id to the inherited authentication fields and builds its
 * validation string from them.
 */
package uy.com.seldatia.mobile.broker.communication.dto.consulta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ObtenerBoletasDTO extends AutenticacionDTO{
	
	private static final long serialVersionUID = -1862429868161921150L;
	
	private String idDispositivo;
	
	/**
	 * @return the idDispositivo
	 */
	public String getIdDispositivo() {
		return idDispositivo;
	}
	
	
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Order matters: idDispositivo, then username, then authToken, so "d1", "u1", "t9" give
		// "d1u1t9"; any null part throws NullPointerException.
		return this.getIdDispositivo().concat(this.getUsername().concat(this.getAuthToken()));
	}

	/**
	 * @param idDispositivo the idDispositivo to set
	 */
	public void setIdDispositivo(String idDispositivo) {
		this.idDispositivo = idDispositivo;
	}
	
	
}
