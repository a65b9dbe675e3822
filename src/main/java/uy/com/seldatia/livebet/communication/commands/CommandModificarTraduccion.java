/*
 * Holds one TraduccionesDTO under the TRADUCCIONES key of the inherited WebCommand data;
 * setTraduccionDTO stores it and getTraduccionDTO casts it back.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import uy.com.seldatia.livebet.communication.dto.TraduccionesDTO;

public class CommandModificarTraduccion extends WebCommand {
	private static final String TRADUCCIONES = "TRADUCCIONES";
	
	
	public void setTraduccionDTO(TraduccionesDTO traduccionesDTO) {
		setDato(TRADUCCIONES, traduccionesDTO);
	}

	public TraduccionesDTO getTraduccionDTO() {
		return (TraduccionesDTO)getDato(TRADUCCIONES);
	}

	
	private static final long serialVersionUID = 1L;
	
	
}
