/*
 * Request for memory status that carries a single parameter, a TipoStatusMemoria value stored
 * under one key; JAXB maps it to the root element statusMemoriaCommand.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.TipoStatusMemoria;

@XmlRootElement(name = "statusMemoriaCommand")
public class StatusMemoriaCommand extends WebCommand {

	private static final String KEY_TIPO_STATUS_MEMORIA = "KEY_TIPO_STATUS_MEMORIA";
	private static final long serialVersionUID = 1L;

	public TipoStatusMemoria getTipoStatusMemoria() {
		return (TipoStatusMemoria) getDato(KEY_TIPO_STATUS_MEMORIA);
	}

	public void setTipoStatusMemoria(TipoStatusMemoria tipoStatusMemoria) {
		setDato(KEY_TIPO_STATUS_MEMORIA, tipoStatusMemoria);
	}
}
