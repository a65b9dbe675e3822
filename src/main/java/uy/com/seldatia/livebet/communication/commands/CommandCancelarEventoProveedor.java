/*
 * Carries one InfoEventoDTO, stored under INFO_EVENTO_DTO in the inherited keyed store and read
 * back with a cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;

@XmlRootElement(name = "CommandCancelarEventoProveedor")
public class CommandCancelarEventoProveedor extends WebCommand {
	
	private static final String INFO_EVENTO_DTO="INFO_EVENTO_DTO";
	private static final long serialVersionUID = 1L;

	/**
	 * Only delegates to the WebCommand constructor and sets no DTO, so call setInfoEventoDTO
	 * afterwards.
	 */
	public CommandCancelarEventoProveedor() {
		
		super();
	}

	public InfoEventoDTO getInfoEventoDTO() {
		return (InfoEventoDTO) getDato(INFO_EVENTO_DTO);
	}

	public void setInfoEventoDTO(InfoEventoDTO infoEventoDTO) {
		setDato(INFO_EVENTO_DTO,infoEventoDTO);
	}


}
