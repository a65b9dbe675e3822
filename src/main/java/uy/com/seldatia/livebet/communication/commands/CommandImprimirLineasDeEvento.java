/*
 * Carries an event's id, its description and a list of per-line result DTOs in the inherited
 * WebCommand store. Each setter puts a value under a private string key through setDato, and the
 * matching getter reads it back through getDato with a cast to the declared type.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ResultadoLineaDTO;

@XmlRootElement(name = "commandImprimirLineasDeEvento")
public class CommandImprimirLineasDeEvento extends WebCommand {

	private static final String KEY_DESC_EVENTO = "KEY_DESC_EVENTO";
	private static final String KEY_ID_EVENTO = "KEY_ID_EVENTO";
	/**
	 * The store is keyed by this string value, not by the constant's name, so any code that reads
	 * this entry by text must use the exact string.
	 */
	private static final String KEY_LISTA_TOTALES_LINEAS = "KEY_LISTA_TOTAL_LINEAS";

	private static final long serialVersionUID = 1L;

	public String getDescEvento() {
		return (String) this.getDato(KEY_DESC_EVENTO);
	}

	public Long getIdEvento() {
		return (Long) this.getDato(KEY_ID_EVENTO);
	}

	public List<ResultadoLineaDTO> getResultadoLineasDTO() {
		return (List<ResultadoLineaDTO>) this.getDato(KEY_LISTA_TOTALES_LINEAS);
	}

	public void setDescEvento(String descEvento) {
		this.setDato(KEY_DESC_EVENTO, descEvento);
	}

	public void setIdEvento(Long idEvento) {
		this.setDato(KEY_ID_EVENTO, idEvento);
	}

	public void setResultadoLineasDTO(List<ResultadoLineaDTO> resultadoLineasDTO) {
		this.setDato(KEY_LISTA_TOTALES_LINEAS, resultadoLineasDTO);
	}
}
