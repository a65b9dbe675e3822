/*
 * Describes one translation entry: a name, a reference, a TipoTraduccion kind, the translated text
 * and a numeric id. It is a serializable bean with no logic beyond its accessors.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class TraduccionesDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String						nombre;

	private String						referencia;

	private TipoTraduccion				tipoTraduccion;

	/**
	 * Starts as an empty string, so getTraduccion returns a non-null value on a fresh object until
	 * setTraduccion stores something else, null included.
	 */
	private String						traduccion = "";

	/**
	 * A primitive long, so an unset id reads as 0 rather than null.
	 */
	private long						traduccionId;

	public String getNombre () {
		return nombre;
	}

	public String getReferencia () {
		return referencia;
	}

	public TipoTraduccion getTipoTraduccion () {
		return tipoTraduccion;
	}

	public String getTraduccion () {
		return traduccion;
	}

	public long getTraduccionId () {
		return traduccionId;
	}

	public void setNombre (String nombre) {
		this.nombre = nombre;
	}

	public void setReferencia (String referencia) {
		this.referencia = referencia;
	}

	public void setTipoTraduccion (TipoTraduccion tipoTraduccion) {
		this.tipoTraduccion = tipoTraduccion;
	}

	public void setTraduccion (String traduccion) {
		this.traduccion = traduccion;
	}

	public void setTraduccionId (long traduccionId) {
		this.traduccionId = traduccionId;
	}
}
