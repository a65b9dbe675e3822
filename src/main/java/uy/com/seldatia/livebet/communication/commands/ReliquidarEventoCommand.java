/*
 * Carries one event identifier as a Long in the inherited command data, written by setEvento and
 * read back by getEvento.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "reliquidarEventoCommand")
public class ReliquidarEventoCommand extends WebCommand {
	private static final String KEY_LISTA_EVENTO = "KEY_LISTA_EVENTO";
	private static final long serialVersionUID = 1L;
	

	public Long getEvento() {
		// The entry is cast to Long, so a value stored under this key as an Integer or any other
		// type throws ClassCastException here.
		return (Long) this.getDato(KEY_LISTA_EVENTO);
	}

	public void setEvento(Long evento) {
		this.setDato(KEY_LISTA_EVENTO, evento);
	}
	
}
