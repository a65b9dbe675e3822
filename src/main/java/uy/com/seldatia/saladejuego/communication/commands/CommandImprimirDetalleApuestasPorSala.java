/*
 * Carries a date range, a sala string, a list of ApuestaDTO entries and a TotalesApuestasDTO
 * summary in the WebCommand data map. The list and the summary are stored independently, so
 * nothing here keeps the totals in line with the listed entries. The getters only cast the stored
 * values.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;
import uy.com.seldatia.saladejuego.communication.dto.TotalesApuestasDTO;

@XmlRootElement(name = "CommandImprimirDetalleApuestasPorSala")
public class CommandImprimirDetalleApuestasPorSala extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";
	private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";
	private static final String LISTA_APUESTAS_KEY = "KEY_LISTA_APUESTAS";
	private static final String TOTALES_APUESTAS_KEY = "KEY_TOTALES_APUESTAS";
	private static final String SALA_KEY = "SALA";
	private static final String EXTENSION_REPORTE_KEY = "EXTENSION_REPORTE";

	public Date getFechaDesde() {
		return (Date) getDato(FECHA_DESDE_KEY);
	}

	public void setSala(String sala) {
		setDato(SALA_KEY, sala);
	}

	public void setFechaDesde(Date fecha) {
		setDato(FECHA_DESDE_KEY, fecha);
	}

	public void setListaApuestas(List<ApuestaDTO> apuestas) {
		setDato(LISTA_APUESTAS_KEY, apuestas);
	}

	/**
	 * The totals go under their own key, so setting them never replaces the list stored under
	 * KEY_LISTA_APUESTAS.
	 */
	public void setTotalesApuestas(TotalesApuestasDTO totales) {
		setDato(TOTALES_APUESTAS_KEY, totales);
	}

	public Date getFechaHasta() {
		return (Date) getDato(FECHA_HASTA_KEY);
	}

	public void setFechaHasta(Date fecha) {
		setDato(FECHA_HASTA_KEY, fecha);
	}

	/**
	 * The list cast is unchecked, so a wrongly typed element surfaces as a ClassCastException only
	 * when a caller reads it as an ApuestaDTO.
	 */
	@SuppressWarnings("unchecked")
	public List<ApuestaDTO> getListaApuestas() {
		return (List<ApuestaDTO>) getDato(LISTA_APUESTAS_KEY);
	}

	public String getSala() {
		return (String) getDato(SALA_KEY);
	}

	public TotalesApuestasDTO getTotalesApuestas() {
		return (TotalesApuestasDTO) getDato(TOTALES_APUESTAS_KEY);
	}

}
