/*
 * Holds the exposicion, neto and totalApostado amounts for a single named opcion as a serializable
 * bean; it is the element type of ExposicionDTO's extra list. Unlike ExposicionDTO, its amounts
 * have no zero default and stay null until set.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class ExposicionOpcionDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private BigDecimal exposicion;
	
	private BigDecimal neto;
	
	private String opcion;
	
	private BigDecimal totalApostado;

	public BigDecimal getExposicion() {
		return exposicion;
	}

	public BigDecimal getNeto() {
		return neto;
	}

	public String getOpcion() {
		return opcion;
	}

	public BigDecimal getTotalApostado() {
		return totalApostado;
	}

	public void setExposicion(BigDecimal exposicion) {
		this.exposicion = exposicion;
	}

	public void setNeto(BigDecimal neto) {
		this.neto = neto;
	}

	public void setOpcion(String opcion) {
		this.opcion = opcion;
	}

	public void setTotalApostado(BigDecimal totalApostado) {
		this.totalApostado = totalApostado;
	}

}
