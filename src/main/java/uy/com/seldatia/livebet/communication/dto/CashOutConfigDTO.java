/*
 * Serializable bean for one cash-out setting: an id, a line description, an optional sport id and
 * two BigDecimal amounts, minimo and ventaja, passed through plain accessors with no checks.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashOutConfigDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String descripcionLinea;

	private long id;

	/**
	 * A boxed Long, unlike the primitive id, so it can be null when no sport id is set.
	 */
	private Long idDeporte;

	private BigDecimal minimo;

	private BigDecimal ventaja;

	public String getDescripcionLinea() {
		return descripcionLinea;
	}

	public long getId() {
		return id;
	}

	public Long getIdDeporte() {
		return idDeporte;
	}

	public BigDecimal getMinimo() {
		return minimo;
	}

	public BigDecimal getVentaja() {
		return ventaja;
	}

	public void setDescripcionLinea(String descripcionLinea) {
		this.descripcionLinea = descripcionLinea;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIdDeporte(Long idDeporte) {
		this.idDeporte = idDeporte;
	}

	public void setMinimo(BigDecimal minimo) {
		this.minimo = minimo;
	}

	public void setVentaja(BigDecimal ventaja) {
		this.ventaja = ventaja;
	}
}
