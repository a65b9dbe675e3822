/*
 * Carries a line id and tooltip text as entries of the inherited WebCommand data; setDato stores
 * each value under a string key, and getDato reads it back with a cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CommandModificarLinea extends WebCommand {
	private static final String ID_LINEA = "ID_LINEA";
	private static final String TOOLTIP = "TOOLTIP";

	public Long getLineaId() {
		return (Long)getDato(ID_LINEA);
	}
	
	public String getToolTip(){
		return (String)getDato(TOOLTIP);
	}

	public void setLineaId(Long lineaId) {
		setDato(ID_LINEA, lineaId);
	}

	public void setToolTip(String toolTip){
		setDato(TOOLTIP,toolTip);
	}

	private static final long serialVersionUID = 1L;
}
