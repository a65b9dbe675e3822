/*
 * Request for a bet summary that carries four parameters, a start date, an end date, an event id
 * and a line id, each kept under its own key in the inherited command data store and read back
 * with a cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resumenApuestasCommand")
public class ResumenApuestasCommand extends WebCommand {

	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	private static final String KEY_ID_EVENTO = "KEY_ID_EVENTO";
	private static final String KEY_ID_LINEA = "KEY_ID_LINEA";

	private static final long serialVersionUID = 1L;

	/**
	 * The getter names put the noun first (EventoId, LineaId) while the keys put the id first
	 * (KEY_ID_EVENTO, KEY_ID_LINEA); both pairs refer to the same entries.
	 */
	public Long getEventoId() {
		return (Long) getDato(KEY_ID_EVENTO);
	}

	public Date getFechaDesde() {
		return (Date) getDato(KEY_FECHA_DESDE);
	}

	public Date getFechaHasta() {
		return (Date) getDato(KEY_FECHA_HASTA);
	}

	public Long getLineaId() {
		return (Long) getDato(KEY_ID_LINEA);
	}

	public void setEventoId(Long eventoId) {
		setDato(KEY_ID_EVENTO, eventoId);
	}

	/**
	 * The dates are stored as given, with no check that the start date is before the end date.
	 */
	public void setFechaDesde(Date date) {
		setDato(KEY_FECHA_DESDE, date);
	}

	public void setFechaHasta(Date date) {
		setDato(KEY_FECHA_HASTA, date);
	}

	public void setLineaId(Long lineaId) {
		setDato(KEY_ID_LINEA, lineaId);
	}

}
