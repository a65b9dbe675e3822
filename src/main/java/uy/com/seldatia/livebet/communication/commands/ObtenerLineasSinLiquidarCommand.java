/*
 * Request command holding a single Long event id in the inherited key-value data under
 * KEY_EVENTO_ID, written by setEventoId and read back with a cast by getEventoId.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "obtenerLineasSinLiquidarCommand")
public class ObtenerLineasSinLiquidarCommand extends WebCommand {
	
	
	private static final String KEY_EVENTO_ID = "KEY_EVENTO_ID";
	
	public Long getEventoId() { return (Long) this.getDato(KEY_EVENTO_ID); }
	public void setEventoId(Long value) { this.setDato(KEY_EVENTO_ID, value); }

}
