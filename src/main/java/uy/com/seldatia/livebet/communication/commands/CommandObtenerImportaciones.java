/*
 * Carries a from-date and a to-date as keyed entries of the inherited WebCommand data. JAXB uses
 * the annotated root element name when it marshals an instance.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando para obtener las importaciones entre fechas
 * 
 */
@XmlRootElement(name = "CommandObtenerImportaciones")
public class CommandObtenerImportaciones extends WebCommand {
	private static final long serialVersionUID = 1L;
	/**
	 * Unlike the other commands, this class keeps its keys in per-instance fields rather than
	 * static constants; each field is initialized when the object is built.
	 */
	private String FECHA_DESDE = "FECHA_DESDE";
	private String FECHA_HASTA = "FECHA_HASTA";

	public Date getFechaDesde() {
		return (Date) getDato(FECHA_DESDE);
	}

	public Date getFechaHasta() {
		return (Date) getDato(FECHA_HASTA);
	}

	public void setFechaDesde(Date fechaD) {
		setDato(FECHA_DESDE, fechaD);
	}

	public void setFechaHasta(Date fechaH) {
		setDato(FECHA_HASTA, fechaH);
	}
}
