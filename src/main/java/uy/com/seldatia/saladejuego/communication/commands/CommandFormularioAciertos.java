/*
 * Holds a date range and one TotalesAciertosDTO in the WebCommand data map, under KEY_FECHA_DESDE,
 * KEY_FECHA_HASTA and KEY_TOTALES_ACIERTOS. Each getter casts the value it gets from getDato. The
 * class does not check that the start date precedes the end date, or that any field was set.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.TotalesAciertosDTO;

/**
 * JAXB uses this name as the element name when the command is marshalled as an XML document root.
 */
@XmlRootElement(name = "CommandFormularioAciertos")
public class CommandFormularioAciertos extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";
	private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";
	private static final String TOTALES_ACIERTOS_KEY = "KEY_TOTALES_ACIERTOS";

	public Date getFechaDesde() {
		return (Date) getDato(FECHA_DESDE_KEY);
	}

	public void setFechaDesde(Date fecha) {
		setDato(FECHA_DESDE_KEY, fecha);
	}

	public void setTotalesAciertos(TotalesAciertosDTO totales) {
		setDato(TOTALES_ACIERTOS_KEY, totales);
	}

	public Date getFechaHasta() {
		return (Date) getDato(FECHA_HASTA_KEY);
	}

	public void setFechaHasta(Date fecha) {
		setDato(FECHA_HASTA_KEY, fecha);
	}

	public TotalesAciertosDTO getTotalesAciertos() {
		return (TotalesAciertosDTO) getDato(TOTALES_ACIERTOS_KEY);
	}

}
