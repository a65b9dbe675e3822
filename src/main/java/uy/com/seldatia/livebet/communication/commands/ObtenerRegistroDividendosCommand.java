/*
 * Request command that filters dividend records by date range, event id, line id, an option string
 * and a site string. Each value goes into the inherited data under its own key through a setter
 * and comes back through the matching getter with a cast, so the key constants are the only link
 * between the two sides.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ObtenerRegistroDividendosCommand")
public class ObtenerRegistroDividendosCommand extends WebCommand {
	
	
	private static final long serialVersionUID = 1L;
	
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	private static final String KEY_EVENTO_ID = "KEY_EVENTO_ID";
	private static final String KEY_LINEA_ID = "KEY_LINEA_ID";
	private static final String KEY_OPCION = "KEY_OPCION";
	private static final String KEY_SITIO = "KEY_SITIO";
	
	/**
	 * Event and line ids are Long, so storing an Integer under these keys would make the getters
	 * throw ClassCastException.
	 */
	public Long getEventoId() { return (Long) this.getDato(KEY_EVENTO_ID); }
	public void setEventoId(Long value) { this.setDato(KEY_EVENTO_ID,value); }
	
	public Date getFechaDesde() { return (Date) this.getDato(KEY_FECHA_DESDE); }
	public void setFechaDesde(Date value) { this.setDato(KEY_FECHA_DESDE,value); }

	public Date getFechaHasta() { return (Date) this.getDato(KEY_FECHA_HASTA); }
	public void setFechaHasta(Date value) { this.setDato(KEY_FECHA_HASTA,value); }
	
	public Long getLineaId() { return (Long) this.getDato(KEY_LINEA_ID); }
	public void setLineaId(Long value) { this.setDato(KEY_LINEA_ID,value); }
	
	public String getOpcion() { return (String) this.getDato(KEY_OPCION); }
	public void setOpcion(String value) { this.setDato(KEY_OPCION,value); }
	
	public String getSitio() { return (String) this.getDato(KEY_SITIO); }
	public void setSitio(String value) { this.setDato(KEY_SITIO,value); }
	
}
