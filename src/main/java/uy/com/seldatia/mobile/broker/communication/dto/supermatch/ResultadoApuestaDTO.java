/*
 * Describes the result of placing a bet. It holds a slip identifier, a result text, a numeric
 * state, the total staked as a BigDecimal, the date the bet was made as a string and a control
 * code. All values are set and read through plain accessors, with no checks.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

public class ResultadoApuestaDTO extends AbstractTO {

	private static final long serialVersionUID = 6201449026560851769L;
	
	/**
	 * Codes for estado: 1 accepted, 2 rejected, 3 pending. Nothing here checks estado against
	 * them, and an unset estado reads 0, which matches none of them.
	 */
	public static final int APUESTA_ACEPTADA = 1;
	public static final int APUESTA_RECHAZADA = 2;
	public static final int APUESTA_PENDIENTE = 3;
	
	private String boleta;			// identificador de transacción
	private String descripcion;		// descripción del resultado de la operación
	private int estado;				// estado de la apuesta
	private BigDecimal totalApostado;// monto total apostado
	private String fechaEfectuada;					// fecha en la que se efectuó la apuesta
	private String codigoControl;	// código único para la apuesta
	
	public String getBoleta() {
		return boleta;
	}
	public String getCodigoControl() {
		return codigoControl;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public int getEstado() {
		return estado;
	}
	public String getFechaEfectuada() {
		return fechaEfectuada;
	}
	public BigDecimal getTotalApostado() {
		return totalApostado;
	}
	public void setBoleta(String boleta) {
		this.boleta = boleta;
	}
	public void setCodigoControl(String codigoControl) {
		this.codigoControl = codigoControl;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public void setEstado(int estado) {
		this.estado = estado;
	}
	public void setFechaEfectuada(String fechaEfectuada) {
		this.fechaEfectuada = fechaEfectuada;
	}
	public void setTotalApostado(BigDecimal totalApostado) {
		this.totalApostado = totalApostado;
	}

}
