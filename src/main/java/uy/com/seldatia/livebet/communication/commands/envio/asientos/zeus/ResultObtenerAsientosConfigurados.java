/*
 * Returns a list of ConfiguracionAsientoDTO from a query, kept under one key with setDato and cast
 * back in the getter.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.communication.data.AbstractResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.ConfiguracionAsientoDTO;

public class ResultObtenerAsientosConfigurados extends AbstractResult {
  private static final String LISTA_CONFIGURACION_ASIENTOS = "LISTA_CONFIGURACION_ASIENTOS";
  private static final long serialVersionUID = 1L;

  /**
   * The cast is unchecked, so the element type is not verified and a mismatch only shows when an
   * element is used.
   */
  @SuppressWarnings("unchecked")
  public List<ConfiguracionAsientoDTO> getListaConfiguracionAsientos() {
    return (List<ConfiguracionAsientoDTO>) getDato(LISTA_CONFIGURACION_ASIENTOS);
  }

  public void setListaConfiguracionAsientos(
      List<ConfiguracionAsientoDTO> listaConfiguracionAsientos) {
    setDato(LISTA_CONFIGURACION_ASIENTOS, listaConfiguracionAsientos);
  }
}
