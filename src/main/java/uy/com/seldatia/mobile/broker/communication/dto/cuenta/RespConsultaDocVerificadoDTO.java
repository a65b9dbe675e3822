/*
 * Result of a document-verification query, on top of ResultadoDTO: the document, its verification
 * state and last validation time, the remaining attempts, a birth date and a message to show.
 * Fields are set through setters.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.util.Date;

import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;

public class RespConsultaDocVerificadoDTO extends ResultadoDTO {

	private static final long serialVersionUID = -5288944475060104970L;

	private String documento;
	/**
	 * The field starts with a capital letter, but bean property names come from the accessors, so
	 * the property is estadoVerificacion. The same applies to fechaUltimaValidacion.
	 */
	private String EstadoVerificacion;
	private Date FechaUltimaValidacion;
	private Integer intentosRestantes;
	/**
	 * Kept as a String, unlike the Date used for the last validation.
	 */
	private String fechaNacimiento;
	private String mensajeAMostrar;

	public String getDocumento() {
		return this.documento;
	}

	public String getEstadoVerificacion() {
		return this.EstadoVerificacion;
	}

	public String getFechaNacimiento() {
		return this.fechaNacimiento;
	}

	public Date getFechaUltimaValidacion() {
		return this.FechaUltimaValidacion;
	}

	public Integer getIntentosRestantes() {
		return this.intentosRestantes;
	}

	public String getMensajeAMostrar() {
		return this.mensajeAMostrar;
	}

	public void setDocumento(final String documento) {
		this.documento = documento;
	}

	public void setEstadoVerificacion(final String estadoVerificacion) {
		this.EstadoVerificacion = estadoVerificacion;
	}

	public void setFechaNacimiento(final String fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}

	/**
	 * Stores the given Date reference itself, so later changes the caller makes to that object
	 * show through this DTO.
	 */
	public void setFechaUltimaValidacion(final Date date) {
		this.FechaUltimaValidacion = date;
	}

	public void setIntentosRestantes(final Integer intentosRestantes) {
		this.intentosRestantes = intentosRestantes;
	}

	public void setMensajeAMostrar(final String mensajeAMostrar) {
		this.mensajeAMostrar = mensajeAMostrar;
	}
}
