/*
 * Request command asking for cash-out totals over a date range, holding start and end Date values
 * under KEY_FECHA_DESDE and KEY_FECHA_HASTA in the inherited data.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ObtenerTotalesCashOutCommand")
public class ObtenerTotalesCashOutCommand extends  WebCommand {

	
	private static final long serialVersionUID = 1L;
	
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	
	/**
	 * Each bound reads back as whatever Date the caller set; the two are stored independently of
	 * each other.
	 */
	public Date getFechaDesde(){ return (Date) this.getDato(KEY_FECHA_DESDE); }
	public void setFechaDesde(Date value){ this.setDato(KEY_FECHA_DESDE, value); }
	
	public Date getFechaHasta() { return (Date) this.getDato(KEY_FECHA_HASTA); }
	public void setFechaHasta(Date value) { this.setDato(KEY_FECHA_HASTA, value); }
	

}
