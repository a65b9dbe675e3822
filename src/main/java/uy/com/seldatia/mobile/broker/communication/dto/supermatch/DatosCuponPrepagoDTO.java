/*
 * Holds the data for one prepaid coupon operation: account id, amount, coupon number, the banca,
 * agencia and subagencia strings, and which phase the operation is in.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

public class DatosCuponPrepagoDTO extends AbstractTO {

	/**
	 * Phase codes for fase; a newly built instance has fase 0, which matches neither until setFase
	 * runs.
	 */
	public static final int FASE_CONFIRMACION = 1; 
	public static final int FASE_ACREDITACION = 2;

	private static final long serialVersionUID = -1921852575541868076L;

	private String agencia;
	private String banca;
	private int cuentaId;
	private int fase;

	/**
	 * Null until set; BigDecimal keeps the exact decimal amount without floating-point rounding.
	 */
	private BigDecimal monto;
	private String nroPrepago;

	private String subagencia;

	public String getAgencia() {
		return agencia;
	}

	public String getBanca() {
		return banca;
	}

	public int getCuentaId() {
		return cuentaId;
	}

	public int getFase() {
		return fase;
	}

	public BigDecimal getMonto() {
		return monto;
	}

	public String getNroPrepago() {
		return nroPrepago;
	}

	public String getSubagencia() {
		return subagencia;
	}

	public void setAgencia(final String agencia) {
		this.agencia = agencia;
	}

	
	public void setBanca(final String banca) {
		this.banca = banca;
	}

	public void setCuentaId(final int cuentaId) {
		this.cuentaId = cuentaId;
	}

	/**
	 * Accepts any int; nothing here checks it against FASE_CONFIRMACION or FASE_ACREDITACION.
	 */
	public void setFase(final int fase) {
		this.fase = fase;
	}

	public void setMonto(final BigDecimal monto) {
		this.monto = monto;
	}

	public void setNroPrepago(final String nroPrepago) {
		this.nroPrepago = nroPrepago;
	}

	public void setSubagencia(final String subagencia) {
		this.subagencia = subagencia;
	}

}
