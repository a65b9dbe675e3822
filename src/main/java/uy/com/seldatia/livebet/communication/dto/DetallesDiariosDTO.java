/*
 * Holds one date's figures as BigDecimal values: bets, winnings, refunds, commission, VAT and a
 * balance, plus the Date they belong to. Every accessor but setDevoluciones carries @JsonIgnore,
 * so Jackson leaves these properties out of JSON. The fields are not transient, so Java
 * serialization still carries all seven.
 */
package uy.com.seldatia.livebet.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DetallesDiariosDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal aciertos;

	private BigDecimal apuestas;

	private BigDecimal comision;

	private BigDecimal devoluciones;

	/**
	 * Date is mutable and is stored and returned as the same instance, so changing it from outside
	 * also changes this object.
	 */
	private Date fecha;

	private BigDecimal iva;

	private BigDecimal saldoConBanca;

	@JsonIgnore
	public BigDecimal getAciertos() {
		return aciertos;
	}

	@JsonIgnore
	public BigDecimal getApuestas() {
		return apuestas;
	}

	@JsonIgnore
	public BigDecimal getComision() {
		return comision;
	}

	@JsonIgnore
	public BigDecimal getDevoluciones() {
		return devoluciones;
	}

	@JsonIgnore
	public Date getFecha() {
		return fecha;
	}

	@JsonIgnore
	public BigDecimal getIva() {
		return iva;
	}

	@JsonIgnore
	public BigDecimal getSaldoConBanca() {
		return saldoConBanca;
	}

	@JsonIgnore
	public void setAciertos(BigDecimal aciertos) {
		this.aciertos = aciertos;
	}

	@JsonIgnore
	public void setApuestas(BigDecimal apuestas) {
		this.apuestas = apuestas;
	}

	@JsonIgnore
	public void setComision(BigDecimal comision) {
		this.comision = comision;
	}

	public void setDevoluciones(BigDecimal devoluciones) {
		this.devoluciones = devoluciones;
	}

	@JsonIgnore
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	@JsonIgnore
	public void setIva(BigDecimal iva) {
		this.iva = iva;
	}

	@JsonIgnore
	public void setSaldoConBanca(BigDecimal saldoConBanca) {
		this.saldoConBanca = saldoConBanca;
	}

}
