/*
 * Holds a list of SalaDeJuegoDTO under one key, written by the setter and cast back by the getter.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.communication.data.AbstractResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.SalaDeJuegoDTO;

public class ResultObtenerSalaDeJuegos extends AbstractResult {
  private static final String LISTA_SALA_DE_JUEGOS = "LISTA_SALA_DE_JUEGOS";
  private static final long serialVersionUID = 1L;

  /**
   * Both the getter and the setter keep the spelling SalaDEJuegos, and both use
   * LISTA_SALA_DE_JUEGOS.
   */
  @SuppressWarnings("unchecked")
  public List<SalaDeJuegoDTO> getSalaDEJuegos() {
    return (List<SalaDeJuegoDTO>) getDato(LISTA_SALA_DE_JUEGOS);
  }

  public void setSalaDEJuegos(List<SalaDeJuegoDTO> salaDeJuegos) {
    setDato(LISTA_SALA_DE_JUEGOS, salaDeJuegos);
  }
}
