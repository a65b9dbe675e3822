/*
 * Bean for one reconciliation record that holds an id, an ApuestaDTO, a comprobante string, a date
 * and an int named facturada, all set and read through plain accessors.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.util.Date;

public class ConciliacionFacturacionDTO {

	private ApuestaDTO apuesta;

	private String comprobante;

	/**
	 * An int rather than a boolean, so it holds whatever number a caller sets; it starts at 0.
	 */
	private int facturada;

	private Date fecha;

	private long id;

	public ApuestaDTO getApuesta() {
		return apuesta;
	}

	public String getComprobante() {
		return comprobante;
	}

	public int getFacturada() {
		return facturada;
	}

	public Date getFecha() {
		return fecha;
	}

	public long getId() {
		return id;
	}

	public void setApuesta(ApuestaDTO apuesta) {
		this.apuesta = apuesta;
	}

	public void setComprobante(String comprobante) {
		this.comprobante = comprobante;
	}

	public void setFacturada(int facturada) {
		this.facturada = facturada;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public void setId(long id) {
		this.id = id;
	}
}
