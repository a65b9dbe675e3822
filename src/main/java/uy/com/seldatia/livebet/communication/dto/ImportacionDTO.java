/*
 * Records one import run, with its descripcion, state, start, end and import dates, id and
 * usuario, on top of AbstractTO. Besides plain accessors, isError derives an error flag from the
 * stored state, so setEstadoImportacion must be called before isError.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractTO;

import java.util.Date;

public class ImportacionDTO extends AbstractTO {


	private static final long serialVersionUID = 1L;

	private String descripcion;
	
	private EstadoImportacion estadoImportacion;
	
	private Date fechaFin;
	
	private Date fechaImportacion;
	
	private Date fechaIni;
	
	private long id;
	
	private String usuario;
	
	
	public String getDescripcion() {
		return descripcion;
	}
	
	public EstadoImportacion getEstadoImportacion() {
		return estadoImportacion;
	}
	
	public Date getFechaFin() {
		return fechaFin;
	}
	
	public Date getFechaImportacion() {
		return fechaImportacion;
	}
	
	public Date getFechaIni() {
		return fechaIni;
	}
	
	public long getId() {
		return id;
	}
	
	public String getUsuario() {
		return usuario;
	}
	
	/**
	 * Calls equals on the stored state, comparing it with EstadoImportacion.ERROR, so a null state
	 * throws NullPointerException instead of returning false; any state other than ERROR yields
	 * false.
	 */
	public boolean isError() {
		if (this.estadoImportacion.equals(EstadoImportacion.ERROR))
			return true;
		return false;
	}
	
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
	public void setEstadoImportacion(EstadoImportacion estadoImportacion) {
		this.estadoImportacion = estadoImportacion;
	}
	
	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}
	
	public void setFechaImportacion(Date fechaImportacion) {
		this.fechaImportacion = fechaImportacion;
	}
	
	public void setFechaIni(Date fechaIni) {
		this.fechaIni = fechaIni;
	}
	
	public void setId(long id) {
		this.id = id;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	
	
}
