/*
 * Request for reconciliation totals of bet movements on one business date, which is stored under
 * the key FECHA_NEGOCIO in the AbstractCommand data store.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TotalesConciliacionMovimientosApuestasCommand")
public class TotalesConciliacionMovimientosApuestasCommand extends AbstractCommand {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every instance initialises this final field to the same literal, so the getter and setter
	 * share one key.
	 */
	private final String FECHA_NEGOCIO = "FECHA_NEGOCIO";
	
	public Date getFechaNegocio() {
		return (Date) getDato(FECHA_NEGOCIO);
	}
	
	public void setFechaNegocio(Date fechaNegocio) {
		this.setDato(FECHA_NEGOCIO, fechaNegocio);
	}
}
