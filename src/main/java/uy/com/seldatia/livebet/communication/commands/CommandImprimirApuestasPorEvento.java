/*
 * Carries the per-event bet summary to be printed: the event id and description, the list of bet
 * totals, and three BigDecimal amounts (amount bet, amount won, net gain). Each value sits in the
 * inherited keyed data under its own key, written by a setter and cast back by the matching
 * getter. The three amounts are stored as given; nothing here computes the net gain from the other
 * two.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

/**
 * JAXB uses this element name, starting in lower case, as the XML root when marshalling.
 */
@XmlRootElement(name = "commandImprimirApuestasPorEvento")
public class CommandImprimirApuestasPorEvento extends WebCommand {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The stored key text is "KEY_LISTA_TOTAL_APUESTAS"; the constant's name differs from it, and
	 * only the string is used as the key.
	 */
	private static final String KEY_LISTA_TOTALES_APUESTAS = "KEY_LISTA_TOTAL_APUESTAS";
	private static final String KEY_DESC_EVENTO = "KEY_DESC_EVENTO";
	private static final String KEY_TOTAL_APOSTADO = "KEY_TOTAL_APOSTADO";
	private static final String KEY_TOTAL_ACIERTO = "KEY_TOTAL_ACIERTO";
	private static final String KEY_GANANCIA_NETA = "KEY_GANANCIA_NETA";
	private static final String KEY_ID_EVENTO = "KEY_ID_EVENTO";
	
	
	public String getDescEvento() {
		return (String)getDato(KEY_DESC_EVENTO);
	}
	
	/**
	 * Amounts are kept as BigDecimal, so the printed totals carry exact decimal values rather than
	 * binary floating point.
	 */
	public BigDecimal getGananciaNeta() {
		return (BigDecimal)getDato(KEY_GANANCIA_NETA);
	}
	
	public Long getIdEvento() {
		return (Long)getDato(KEY_ID_EVENTO);
	}
	
	/**
	 * Reads the list that setListaResumenApuestaDTO writes; the two methods have different names
	 * but share the same key.
	 */
	public List<ApuestaDTO> getListaTotalesApuestaDTO() {
		return (List<ApuestaDTO>)getDato(KEY_LISTA_TOTALES_APUESTAS);
	}
	
	public BigDecimal getTotalAcierto() {
		return (BigDecimal)getDato(KEY_TOTAL_ACIERTO);
	}
	
	public BigDecimal getTotalApostado() {
		return (BigDecimal)getDato(KEY_TOTAL_APOSTADO);
	}
	
	public void setDescEvento(String desc) {
		setDato(KEY_DESC_EVENTO, desc);
	}
	
	public void setGananciaNeta(BigDecimal gNeta) {
		setDato(KEY_GANANCIA_NETA, gNeta);
	}
	
	
	public void setIdEvento(Long id) {
		this.setDato(KEY_ID_EVENTO, id);
	}
	
	/**
	 * Writes under the same key that getListaTotalesApuestaDTO reads.
	 */
	public void setListaResumenApuestaDTO(List<ApuestaDTO> listaTotales) {
		this.setDato(KEY_LISTA_TOTALES_APUESTAS, listaTotales);
	}
	
	public void setTotalAcierto(BigDecimal monto) {
		setDato(KEY_TOTAL_ACIERTO, monto);
	}
	
	public void setTotalApostado(BigDecimal monto) {
		setDato(KEY_TOTAL_APOSTADO, monto);
	}
}
