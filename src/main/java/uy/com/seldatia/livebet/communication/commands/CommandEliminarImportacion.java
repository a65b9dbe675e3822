/*
 * Carries one ImportacionDTO for a delete command, kept in the inherited keyed data and marked as
 * an XML root element for marshalling.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ImportacionDTO;

/**
 * JAXB uses this element name as the XML root when the command is marshalled.
 */
@XmlRootElement(name = "CommandEliminarImportacion")
public class CommandEliminarImportacion extends WebCommand {

	private static final long serialVersionUID = 1L;
	/**
	 * Unlike the other key constants this is an instance field, but both accessors read it, so
	 * they still use the same key.
	 */
	private String IMPORTACION_DTO = "IMPORTACION_DTO";
	
	public ImportacionDTO getImportacionDTO() {
		return (ImportacionDTO)getDato(IMPORTACION_DTO);
	}
	
	public void setImportacionDTO(ImportacionDTO importacionDTO) {
		setDato(IMPORTACION_DTO, importacionDTO);
	}
}
