/*
 * Carries a date range, a sala string, a list of DetallesDiariosDTO rows, a
 * TotalesDetalleDiariosDTO summary and a report extension string, each under its own key in the
 * WebCommand data map. Every getter casts the value returned by getDato. The summary is stored
 * independently of the rows, so the code filling the command keeps the two in agreement. The
 * extension is an unchecked string.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.DetallesDiariosDTO;
import uy.com.seldatia.saladejuego.communication.dto.TotalesDetalleDiariosDTO;

@XmlRootElement(name = "CommandReporteXLSDetalleDiariosPorSala")
public class CommandReporteXLSDetalleDiariosPorSala extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";
	private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";
	private static final String LISTA_DETALLE_DIARIOS_KEY = "KEY_LISTA_DETALLE_DIARIOS";
	private static final String TOTALES_DETALLE_DIARIOS_KEY = "KEY_TOTALES_DETALLE_DIARIOS";
	private static final String SALA_KEY = "SALA";
	private static final String EXTENSION_REPORTE_KEY = "EXTENSION_REPORTE";

	/**
	 * Reads the stored extension string back through getDato with a cast, so any string value,
	 * including null, is returned as stored.
	 */
	public String getExtensionReporte() {
		return (String) getDato(EXTENSION_REPORTE_KEY);
	}

	public void setExtensionReporte(String extension) {
		setDato(EXTENSION_REPORTE_KEY, extension);
	}

	/**
	 * @param fecha
	 *            the fecha to set
	 */
	public void setFechaDesde(Date fecha) {
		setDato(FECHA_DESDE_KEY, fecha);
	}

	/**
	 * @param detalles
	 *            the detalles to set
	 */
	public void setListaDetalleDiarios(List<DetallesDiariosDTO> detalles) {
		setDato(LISTA_DETALLE_DIARIOS_KEY, detalles);
	}

	/**
	 * @param totales
	 *            the totales to set
	 */
	public void setTotalesDetalleDiarios(TotalesDetalleDiariosDTO totales) {
		setDato(TOTALES_DETALLE_DIARIOS_KEY, totales);
	}

	public Date getFechaDesde() {
		return (Date) getDato(FECHA_DESDE_KEY);
	}

	public void setSala(String sala) {
		setDato(SALA_KEY, sala);
	}

	public void setFechaHasta(Date fecha) {
		setDato(FECHA_HASTA_KEY, fecha);
	}

	public Date getFechaHasta() {
		return (Date) getDato(FECHA_HASTA_KEY);
	}

	/**
	 * The unchecked cast checks only that the value is a List, so rows of another type fail only
	 * when read as DetallesDiariosDTO.
	 */
	@SuppressWarnings("unchecked")
	public List<DetallesDiariosDTO> getListaDetalleDiarios() {
		return (List<DetallesDiariosDTO>) getDato(LISTA_DETALLE_DIARIOS_KEY);
	}

	public String getSala() {
		return (String) getDato(SALA_KEY);
	}

	/**
	 * Returns the stored summary object as set by setTotalesDetalleDiarios, without deriving it
	 * from the row list.
	 */
	public TotalesDetalleDiariosDTO getTotalesDetalleDiarios() {
		return (TotalesDetalleDiariosDTO) getDato(TOTALES_DETALLE_DIARIOS_KEY);
	}

}
