/*
 * Returns the obtenerExportacionesRealizadasEntreFechas output as a list of ExportacionDTO under
 * one key in the data inherited from AbstractResult. Unlike its WebResult-based siblings, it
 * carries no error code or message.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.ExportacionDTO;

/**
 * Resultado de subcommand obtenerExportacionesRealizadasEntreFechas
 *
 */
public class ResultObtenerExportacionesRealizadasEntreFechas extends AbstractResult  {

	private static final String LISTA_EXPORTACIONES = "LISTA_EXPORTACIONES";
	
    private static final long serialVersionUID = 1L;
	
	
    @SuppressWarnings("unchecked")
	public List<ExportacionDTO> getListaExportaciones() {
		// The cast to List of ExportacionDTO is unchecked, so wrong element types only fail when
		// an element is read.
		return (List<ExportacionDTO>) getDato(LISTA_EXPORTACIONES);
	}
	
	public void setListaExportaciones(List<ExportacionDTO> listaExportaciones) {
		setDato(LISTA_EXPORTACIONES, listaExportaciones);
	}

}
