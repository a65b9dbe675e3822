/*
 * Carries one String send type, which setTipoEnvioAasiento stores under TIPO_ENVIO_ASIENTO and
 * getTipoEnvioAasiento reads back with a cast.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.communication.data.AbstractCommand;

public class CommandObtenerAsientosConfigurados extends AbstractCommand {
  private static final String TIPO_ENVIO_ASIENTO = "TIPO_ENVIO_ASIENTO";
  private static final long serialVersionUID = 1L;

  public String getTipoEnvioAasiento() {
    return (String) getDato(TIPO_ENVIO_ASIENTO);
  }

  public void setTipoEnvioAasiento(String tipoEnvioAasiento) {
    setDato(TIPO_ENVIO_ASIENTO, tipoEnvioAasiento);
  }

}
