/*
 * Holds a date range, a sala string and a list of InfoTotalesApuestasDTO entries in the WebCommand
 * data map, each under its own key. The list carries totals already built by whoever fills the
 * command, and no values are combined or checked here.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoTotalesApuestasDTO;

@XmlRootElement(name = "CommandImprimirTotalesApuestasSala")
public class CommandImprimirTotalesApuestasSala extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";
	private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";
	private static final String LISTA_TOTAL_APUESTAS_KEY = "KEY_LISTA_TOTAL_APUESTAS";
	private static final String SALA_KEY = "SALA";

	public Date getFechaDesde() {
		return (Date) getDato(FECHA_DESDE_KEY);
	}

	public void setSala(String sala) {
		setDato(SALA_KEY, sala);
	}

	public void setFechaDesde(Date fecha) {
		setDato(FECHA_DESDE_KEY, fecha);
	}

	public void setListaTotalApuestas(List<InfoTotalesApuestasDTO> totalApuestas) {
		setDato(LISTA_TOTAL_APUESTAS_KEY, totalApuestas);
	}

	public Date getFechaHasta() {
		return (Date) getDato(FECHA_HASTA_KEY);
	}

	public void setFechaHasta(Date fecha) {
		setDato(FECHA_HASTA_KEY, fecha);
	}

	/**
	 * The unchecked cast trusts that KEY_LISTA_TOTAL_APUESTAS holds InfoTotalesApuestasDTO
	 * elements, and a wrong element type fails only when it is read.
	 */
	@SuppressWarnings("unchecked")
	public List<InfoTotalesApuestasDTO> getListaTotalApuestas() {
		return (List<InfoTotalesApuestasDTO>) getDato(LISTA_TOTAL_APUESTAS_KEY);
	}

	public String getSala() {
		return (String) getDato(SALA_KEY);
	}

}
