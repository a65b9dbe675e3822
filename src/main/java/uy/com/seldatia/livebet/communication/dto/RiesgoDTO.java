package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

/**
 * Pairs a maximum amount with a line type string.
 */
public class RiesgoDTO extends AbstractTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set.
	 */
	private BigDecimal montoMaximo;

	private String tipoLinea;

	/**
	 * Obtiene el monto máximo.
	 *
	 * @return montoMaximo
	 */
	public BigDecimal getMontoMaximo() {
		return this.montoMaximo;
	}

	/**
	 * Obtiene el tipo de linea.
	 *
	 * @return tipoLinea
	 */
	public String getTipoLinea() {
		return this.tipoLinea;
	}

	/**
	 * Setea el valor de montoMaximo.
	 *
	 * @param montoMaximo
	 *            .
	 */
	public void setMontoMaximo(BigDecimal montoMaximo) {
		this.montoMaximo = montoMaximo;
	}

	/**
	 * Setea el valor de tipoLinea.
	 *
	 * @param tipoLinea
	 *            .
	 */
	public void setTipoLinea(String tipoLinea) {
		this.tipoLinea = tipoLinea;
	}
}
