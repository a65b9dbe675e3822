/*
 * Outcome of a ticket cancellation returned to a point of sale. It extends POSResult with game and
 * draw ids, bet count, amount, ticket number, cancellation and draw timestamps and a result
 * status. Result text is read and written through POSResult rather than by this class's own
 * accessors.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.bqm.communication.pos.data.POSResult;

import java.util.Date;

public class AnulacionTicketResult extends POSResult {

	private int cantidadApuestas;

	private Date fechaHoraAnulado;

	private Date fechaHoraSorteo;

	private int idJuego;

	private int idSorteo;

	private double monto;

	/**
	 * Boxed Long, so it may be null when no ticket number was set.
	 */
	private Long numero;

	private String resultData;

	private ResultadoAnulacionBoleta resultadoAnulacion;

	public int getCantidadApuestas() {
		return cantidadApuestas;
	}

	public Date getFechaHoraAnulado() {
		return fechaHoraAnulado;
	}

	public Date getFechaHoraSorteo() {
		return fechaHoraSorteo;
	}

	public int getIdJuego() {
		return idJuego;
	}

	public int getIdSorteo() {
		return idSorteo;
	}

	public double getMonto() {
		return monto;
	}

	public Long getNumero() {
		return numero;
	}

	@Override
	public String getResultData() {
		return super.getResultData();
	}

	public ResultadoAnulacionBoleta getResultadoAnulacion() {
		return resultadoAnulacion;
	}

	public void setCantidadApuestas(int cantidadApuestas) {
		this.cantidadApuestas = cantidadApuestas;
	}

	public void setFechaHoraAnulado(Date fechaHoraAnulado) {
		this.fechaHoraAnulado = fechaHoraAnulado;
	}

	public void setFechaHoraSorteo(Date fechaHoraSorteo) {
		this.fechaHoraSorteo = fechaHoraSorteo;
	}

	public void setIdJuego(int idJuego) {
		this.idJuego = idJuego;
	}

	public void setIdSorteo(int idSorteo) {
		this.idSorteo = idSorteo;
	}

	public void setMonto(double monto) {
		this.monto = monto;
	}

	public void setNumero(Long numero) {
		this.numero = numero;
	}

	@Override
	public void setResultData(String resultData) {
		super.setResultData(resultData);
	}

	public void setResultadoAnulacion(ResultadoAnulacionBoleta resultadoAnulacion) {
		this.resultadoAnulacion = resultadoAnulacion;
	}
}
