package uy.com.seldatia.secondchance.core.communication.dto;

import framework.communication.data.AbstractTO;

/**
 * 
 * Datos de una raspadita
 *
 */

public class RaspaditaTO extends AbstractTO {

	/**
	 * Serial version
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Monto.
	 */
	private String monto;
	
	/**
	 * Nivel del premio.
	 */
	private String nivelPremio;
	
	/**
	 * Distribución.
	 */
	private String distribucion;
	
	/**
	 * Indica si tiene premio.
	 */
	private String tienePremio;
	
	/**
	 * Mensaje de validación.
	 */
	private String validacion;
	
	/**
	 * Descripcion del estado del cupón.
	 */
	private String descripcion;

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		// All fields are Strings, so no type or format is checked when they are set.
		return descripcion;
	}

	/**
	 * @return the distribucion
	 */
	public String getDistribucion() {
		return distribucion;
	}

	/**
	 * @return the monto
	 */
	public String getMonto() {
		// monto is kept as text, so no numeric parsing or rounding happens here. Callers must
		// parse it themselves.
		return monto;
	}

	/**
	 * @return the nivelPremio
	 */
	public String getNivelPremio() {
		return nivelPremio;
	}

	/**
	 * @return the tienePremio
	 */
	public String getTienePremio() {
		// tienePremio is a String, not a boolean, so its value must be compared as text.
		return tienePremio;
	}

	/**
	 * @return the validacion
	 */
	public String getValidacion() {
		return validacion;
	}

	/**
	 * @param descripcion the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * @param distribucion the distribucion to set
	 */
	public void setDistribucion(String distribucion) {
		this.distribucion = distribucion;
	}

	/**
	 * @param monto the monto to set
	 */
	public void setMonto(String monto) {
		this.monto = monto;
	}

	/**
	 * @param nivelPremio the nivelPremio to set
	 */
	public void setNivelPremio(String nivelPremio) {
		this.nivelPremio = nivelPremio;
	}

	/**
	 * @param tienePremio the tienePremio to set
	 */
	public void setTienePremio(String tienePremio) {
		this.tienePremio = tienePremio;
	}

	/**
	 * @param validacion the validacion to set
	 */
	public void setValidacion(String validacion) {
		this.validacion = validacion;
	}
	
	
}
