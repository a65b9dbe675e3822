/*
 * Carries a list of InfoEventoDTO events and a single-event flag, each stored by key in the
 * inherited store.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;

public class CommandAgregarEventoStreaming extends WebCommand {

    private static final String EVENTOS = "EVENTOS";
	/**
	 * The key string contains a space and differs from the constant name.
	 */
	private static final String EVENTO_UNICO = "EVENTO UNICO";
	
	private static final long serialVersionUID = 1L;

	/**
	 * Unboxes the stored Boolean into a primitive, so a null stored value throws
	 * NullPointerException. Set the flag first.
	 */
	public boolean getEventoUnico(){
        return (Boolean) this.getDato(EVENTO_UNICO);
    }

    @SuppressWarnings("unchecked")
    public List<InfoEventoDTO> getEventos() {
        return (List<InfoEventoDTO>) this.getDato(EVENTOS);
    }

    public void setEventoUnico(final boolean eventoUnico) {
        this.setDato(EVENTO_UNICO, eventoUnico);
    }

    public void setEventos(final List<InfoEventoDTO> eventos) {
        this.setDato(EVENTOS, eventos);
    }
}
