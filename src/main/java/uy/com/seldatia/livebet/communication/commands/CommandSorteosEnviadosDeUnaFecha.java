/*
 * Carries a single date under KEY_FECHA in the inherited WebCommand data, with a JAXB root element
 * name that starts in lower case.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "commandSorteosEnviadosDeUnaFecha")
public class CommandSorteosEnviadosDeUnaFecha extends WebCommand {
	private static final long serialVersionUID = 1L;
	
	private static final String KEY_FECHA = "KEY_FECHA";

	public Date getFecha() {
		return (Date) getDato(KEY_FECHA);
	}

	public void setFecha(Date fecha) {
		setDato(KEY_FECHA, fecha);
	}
}
