/*
 * Serializable bean describing one communication tied to an event: the event id and its
 * InfoEventoDTO, a provider, a type, an AccionDTO, a date, a description and an active flag. It
 * only stores and returns what its setters are given.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;

public class ComunicacionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private AccionDTO accion;

	/**
	 * A primitive boolean read through isActivo, so a new instance reads as inactive until
	 * setActivo(true) is called.
	 */
	private boolean activo;

	private String descripcion;

	private Date fecha;

	/**
	 * A primitive long, so it reads as 0 until set; nothing here checks that it matches the event
	 * held in infoEvento.
	 */
	private long idEvento;

	private InfoEventoDTO infoEvento;

	private Proveedor proveedor;

	private TipoComunicacion tipo;

	public AccionDTO getAccion() {
		return accion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public Date getFecha() {
		return fecha;
	}

	public long getIdEvento() {
		return idEvento;
	}

	public InfoEventoDTO getInfoEvento() {
		return infoEvento;
	}

	public Proveedor getProveedor() {
		return proveedor;
	}

	public TipoComunicacion getTipo() {
		return tipo;
	}

	public boolean isActivo() {
		return activo;
	}

	public void setAccion(AccionDTO accion) {
		this.accion = accion;
	}

	public void setActivo(boolean activo) {
		this.activo = activo;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public void setIdEvento(long idEvento) {
		this.idEvento = idEvento;
	}

	public void setInfoEvento(InfoEventoDTO infoEvento) {
		this.infoEvento = infoEvento;
	}

	public void setProveedor(Proveedor proveedor) {
		this.proveedor = proveedor;
	}

	public void setTipo(TipoComunicacion tipo) {
		this.tipo = tipo;
	}
}
