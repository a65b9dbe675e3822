/*
 * Holds one server's configuration entry as a serializable bean: a name, a description and an
 * address string. Each accessor reads or writes its field directly.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class ServidoresConfigDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String descripcion;

	/**
	 * Kept as a single string; nothing here splits, parses or checks the host and port.
	 */
	private String ipPuerto;

	private String nombreServidor;

	public String getDescripcion() {
		return descripcion;
	}

	public String getIpPuerto() {
		return ipPuerto;
	}

	public String getNombreServidor() {
		return nombreServidor;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setIpPuerto(String ipPuerto) {
		this.ipPuerto = ipPuerto;
	}

	public void setNombreServidor(String nombreServidor) {
		this.nombreServidor = nombreServidor;
	}

}
