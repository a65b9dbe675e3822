/*
 * Holds a list of ExportacionAsientosDTO under a single key, stored by the setter and cast back by
 * the getter.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.communication.data.AbstractResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.ExportacionAsientosDTO;

public class ResultObtenerExportacionesAsientosRealizadasEntreFechas extends AbstractResult {
  private static final String LISTA_EXPORTACIONES = "LISTA_EXPORTACIONES";
  private static final long serialVersionUID = 1L;

  /**
   * The cast is unchecked, so elements of another type pass here and fail only when they are read
   * as ExportacionAsientosDTO.
   */
  @SuppressWarnings("unchecked")
  public List<ExportacionAsientosDTO> getListaExportaciones() {
    return (List<ExportacionAsientosDTO>) getDato(LISTA_EXPORTACIONES);
  }

  public void setListaExportaciones(List<ExportacionAsientosDTO> listaExportaciones) {
    setDato(LISTA_EXPORTACIONES, listaExportaciones);
  }
}
