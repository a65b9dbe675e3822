/*
 * Request command describing a query by user, operation type and date range, each stored under its
 * own key in the inherited data. The four setters are independent, so callers may set any subset.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ObtenerOperacionesCommand")
public class ObtenerOperacionesCommand extends WebCommand {
	
	/** Constantes */
	private static final String KEY_USUARIO = "KEY_USUARIO";
	private static final String KEY_TIPO_OPERACION = "KEY_TIPO_OPERACION";
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	
	private static final long serialVersionUID = 1L;
	
	public String getUsuario() { return (String) this.getDato(KEY_USUARIO); }
	public void setUsuario(String value ) { this.setDato(KEY_USUARIO, value); }
	
	public String getTipoOperacion() { return (String) this.getDato(KEY_TIPO_OPERACION); }
	public void setTipoOperacion(String value) { this.setDato(KEY_TIPO_OPERACION, value); }
	
	/**
	 * Both bounds are java.util.Date values; the cast passes a stored null through as null and
	 * throws ClassCastException for any other type.
	 */
	public Date getFechaDesde(){ return (Date) this.getDato(KEY_FECHA_DESDE); }
	public void setFechaDesde(Date value){ this.setDato(KEY_FECHA_DESDE, value); }
	
	public Date getFechaHasta() { return (Date) this.getDato(KEY_FECHA_HASTA); }
	public void setFechaHasta(Date value) { this.setDato(KEY_FECHA_HASTA, value); }
	
}
