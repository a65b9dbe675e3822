/*
 * Carries a date range and the list of InfoTotalesApuestasDTO for a bet-totals print request. Each
 * value is kept in the inherited WebCommand store under a private key through setDato and read
 * back with a cast through getDato.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoTotalesApuestasDTO;

@XmlRootElement(name = "commandImprimirTotalesApuestas")
public class CommandImprimirTotalesApuestas extends WebCommand {

	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	/**
	 * The key text differs from the constant's name, and the same text keys this list in the XLS
	 * totals command.
	 */
	private static final String KEY_LISTA_TOTALES_APUESTAS = "KEY_LISTA_TOTAL_APUESTAS";

	private static final long serialVersionUID = 1L;

	public Date getFechaDesde() {
		return (Date) this.getDato(KEY_FECHA_DESDE);
	}

	public Date getFechaHasta() {
		return (Date) this.getDato(KEY_FECHA_HASTA);
	}

	public List<InfoTotalesApuestasDTO> getListaTotalesApuestaDTO() {
		return (List<InfoTotalesApuestasDTO>) this.getDato(KEY_LISTA_TOTALES_APUESTAS);
	}

	public void setFechaDesde(Date fechaDesde) {
		this.setDato(KEY_FECHA_DESDE, fechaDesde);
	}

	public void setFechaHasta(Date fechaHasta) {
		this.setDato(KEY_FECHA_HASTA, fechaHasta);
	}

	public void setListaTotalesApuestaDTO(List<InfoTotalesApuestasDTO> listaTotalesApuestaDTO) {
		this.setDato(KEY_LISTA_TOTALES_APUESTAS, listaTotalesApuestaDTO);
	}
}
