/*
 * Carries one responsible-gaming limit as plain fields: a user id, an amount, three dates, two
 * code-list entries (CodeTO) for period and state, and three integer settings. Each setter stores
 * the reference it is given with no check or copy, so changing a Date or CodeTO after setting it
 * also changes this object, and null is accepted.
 */
package uy.com.seldatia.cuentas.w3.communication.dto;

import framework.communication.codelist.data.CodeTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A responsible-gaming limit of an account, as the accounts service keeps it.
 */
public class JuegoResponsableDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * As an int it defaults to 0, so an object never given a user id reads 0 rather than null; the
	 * same holds for tipo, tipoLimite and mins.
	 */
	private int usrid;
	private BigDecimal monto;
	private Date fechaEstablecido;
	private Date fechaDesde;
	private Date fechaHasta;
	private CodeTO periodo;
	private CodeTO estado;
	private int tipo;
	private int tipoLimite;
	private int mins;

	public int getUsrid() {
		return usrid;
	}

	public void setUsrid(int usrid) {
		this.usrid = usrid;
	}

	public BigDecimal getMonto() {
		return monto;
	}

	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}

	public Date getFechaEstablecido() {
		return fechaEstablecido;
	}

	public void setFechaEstablecido(Date fechaEstablecido) {
		this.fechaEstablecido = fechaEstablecido;
	}

	public Date getFechaDesde() {
		return fechaDesde;
	}

	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
	}

	public Date getFechaHasta() {
		return fechaHasta;
	}

	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
	}

	public CodeTO getPeriodo() {
		return periodo;
	}

	public void setPeriodo(CodeTO periodo) {
		this.periodo = periodo;
	}

	public CodeTO getEstado() {
		return estado;
	}

	public void setEstado(CodeTO estado) {
		this.estado = estado;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public int getTipoLimite() {
		return tipoLimite;
	}

	public void setTipoLimite(int tipoLimite) {
		this.tipoLimite = tipoLimite;
	}

	public int getMins() {
		return mins;
	}

	public void setMins(int mins) {
		this.mins = mins;
	}
}
