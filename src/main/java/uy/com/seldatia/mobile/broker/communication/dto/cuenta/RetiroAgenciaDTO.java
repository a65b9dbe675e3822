/*
 * Request that carries a single amount on top of the inherited authentication data and builds its
 * validation string from the username and that amount.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class RetiroAgenciaDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 1L;

	private BigDecimal monto;

	/**
	 * @return the monto
	 */
	public BigDecimal getMonto() {
		return this.monto;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Both the username and monto must be non-null or this throws NullPointerException; for
		// username "u1" and monto 150.50 it returns "u1150.50".
		return this.getUsername().concat(this.monto.toString());
	}

	/**
	 * @param monto
	 *            the monto to set
	 */
	public void setMonto(final BigDecimal monto) {
		this.monto = monto;
	}
}
