/*
 * Request command carrying one Long event id under KEY_ID_EVENTO; setEvento and getEvento move the
 * id itself, not an event object.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "obtenerResultadoLineasEventoCommand")
public class ObtenerResultadoLineasEventoCommand extends WebCommand {

	private static final long serialVersionUID = 1L;
	
	private static final String KEY_ID_EVENTO = "KEY_ID_EVENTO";
	
	public Long getEvento(){
		return (Long) this.getDato(KEY_ID_EVENTO);
	}
	
	public void setEvento(Long id){
		this.setDato(KEY_ID_EVENTO, id);
	}

}
