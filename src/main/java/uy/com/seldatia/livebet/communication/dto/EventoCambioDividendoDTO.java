/*
 * Wraps an event, a list of its bets and a TipoCola value, stamped with the time the dividend
 * change was recorded. The three-argument constructor sets that stamp itself. The no-argument
 * constructor leaves every field null for setters or deserialization to fill.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class EventoCambioDividendoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private TipoCola tipoCola;
	
	private EventoDTO evento;

	private Date cambioDividendo;

	private List<ApuestaDTO> listaApuestasDTO;

	public EventoCambioDividendoDTO() {
	}

	public EventoCambioDividendoDTO(TipoCola tipoCola, EventoDTO evento, List<ApuestaDTO> listaApuestasDTO) {
		this.tipoCola = tipoCola;
		this.evento = evento;
		// Read from the clock at construction, not passed in; setCambioDividendo can overwrite it.
		this.cambioDividendo = new Date();
		this.listaApuestasDTO = listaApuestasDTO;
	}

	public Date getCambioDividendo() {
		return cambioDividendo;
	}

	public EventoDTO getEvento() {
		return evento;
	}

	public List<ApuestaDTO> getListaApuestasDTO() {
		return listaApuestasDTO;
	}

	public TipoCola getTipoCola() {
		return tipoCola;
	}

	public void setCambioDividendo(Date cambioDividendo) {
		this.cambioDividendo = cambioDividendo;
	}

	public void setEvento(EventoDTO evento) {
		this.evento = evento;
	}

	public void setListaApuestasDTO(List<ApuestaDTO> listaApuestasDTO) {
		this.listaApuestasDTO = listaApuestasDTO;
	}

	public void setTipoCola(TipoCola tipoCola) {
		this.tipoCola = tipoCola;
	}
	
}
