/*
 * Mutable transfer object, built on AbstractTO, that holds a description, a state, an amount and a
 * number. Every field starts null and is read or replaced only through its getter and setter, with
 * no checks.
 */
package uy.com.seldatia.livebet.communication.dto.serviciosCuentas;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

public class ApuestaCtaCteDTO extends AbstractTO {

	private String descripcion;

	private EstadoApuestaEnum estado;

	/**
	 * BigDecimal keeps the amount exact in decimal, without binary floating-point rounding.
	 */
	private BigDecimal monto;

	private Long numero;
	
	
	public String getDescripcion() {
		return descripcion;
	}

	public EstadoApuestaEnum getEstado() {
		return estado;
	}

	public BigDecimal getMonto() {
		return monto;
	}

	public Long getNumero() {
		return numero;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setEstado(EstadoApuestaEnum estado) {
		this.estado = estado;
	}

	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}

	public void setNumero(Long numero) {
		this.numero = numero;
	}

}
