/*
 * Builds an export request from three values (a date, a send type and a user name) kept in the
 * keyed data inherited from AbstractCommand. Each setter writes one key and the matching getter
 * reads and casts it back, so the setters and getters can be called in any order.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractCommand;

import java.util.Date;

/**
 * Extends AbstractCommand rather than WebCommand and has no XML root annotation.
 */
public class CommandExportarInfo extends AbstractCommand {

	private static final String TIPO_ENVIO = "TIPO_ENVIO";
	private static final long serialVersionUID = 1L;
	private static final String FECHA = "FECHA";
	private static final String USUARIO = "USUARIO";
	
	public Date getFecha() {
		return (Date)this.getDato(FECHA);
	}
	
	public String getTipoEnvio() {
		return (String)this.getDato(TIPO_ENVIO);
	}
	
	public String getUsuario() {
		return (String)this.getDato(USUARIO);
	}
	
	public void setFecha(Date fecha) {
		this.setDato(FECHA, fecha);
	}
	
	public void setTipoEnvio(String tipo) {
		this.setDato(TIPO_ENVIO, tipo);
	}
	
	public void setUsuario(String usuario) {
		this.setDato(USUARIO, usuario);
	}
}
