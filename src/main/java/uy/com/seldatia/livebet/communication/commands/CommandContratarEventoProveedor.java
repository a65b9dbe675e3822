/*
 * Carries one InfoEventoDTO as command payload: the setter stores it through the inherited setDato
 * under a fixed string key, and the getter reads that same key back with getDato and casts it.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;

@XmlRootElement(name = "CommandObtenerEventosProveedor")
public class CommandContratarEventoProveedor extends WebCommand {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The getter and setter both go through this one key, so changing its text changes where the
	 * DTO is stored and read.
	 */
	private static final String INFO_EVENTO_DTO = "INFO_EVENTO_DTO";
	
	public InfoEventoDTO getInfoEventoDTO() {
		return (InfoEventoDTO)getDato(INFO_EVENTO_DTO);
	}
	
	public void setInfoEventoDTO(InfoEventoDTO infoEventoDTO) {
		setDato(INFO_EVENTO_DTO, infoEventoDTO);
	}
}
