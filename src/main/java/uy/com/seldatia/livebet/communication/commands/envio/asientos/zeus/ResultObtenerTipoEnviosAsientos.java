/*
 * Holds a list of TipoEnvioAsientosDTO under a single key, stored with setDato and read back
 * through getDato with a cast.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.communication.data.AbstractResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.TipoEnvioAsientosDTO;

public class ResultObtenerTipoEnviosAsientos extends AbstractResult {
  private static final String LISTA_TIPO_ENVIOS_ASIENTOS = "LISTA_TIPO_ENVIOS_ASIENTOS";
  private static final long serialVersionUID = 1L;

  /**
   * The cast is unchecked, so a list holding other element types is not caught here and fails only
   * when an element is used.
   */
  @SuppressWarnings("unchecked")
  public List<TipoEnvioAsientosDTO> getListaTiposEnviosAsientos() {
    return (List<TipoEnvioAsientosDTO>) getDato(LISTA_TIPO_ENVIOS_ASIENTOS);
  }

  public void setListaTiposEnviosAsientos(List<TipoEnvioAsientosDTO> listaTiposEnviosAsientos) {
    setDato(LISTA_TIPO_ENVIOS_ASIENTOS, listaTiposEnviosAsientos);
  }
}
