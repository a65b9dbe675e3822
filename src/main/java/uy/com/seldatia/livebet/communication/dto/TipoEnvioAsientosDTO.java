/*
 * Carries one accounting-entry sending kind as a serializable bean holding the enum constant plus
 * a separate id and description.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

/**
 * DTO que describe los tipos de asientos que se envian<br>
 */
public class TipoEnvioAsientosDTO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * id and descripcion are set independently of nombreTipoEnvio, and no setter copies them from
	 * the enum's getId or getDescripcion. They match the enum only if the caller sets them that
	 * way.
	 */
	private long id;
	private TipoEnvioAsientos nombreTipoEnvio;
	private String descripcion;

	
	public String getDescripcion() {
		return descripcion;
	}

	public long getId() {
		return id;
	}

	public TipoEnvioAsientos getNombreTipoEnvio() {
		return nombreTipoEnvio;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setNombreTipoEnvio(TipoEnvioAsientos nombreTipoEnvio) {
		this.nombreTipoEnvio = nombreTipoEnvio;
	}
	
}
