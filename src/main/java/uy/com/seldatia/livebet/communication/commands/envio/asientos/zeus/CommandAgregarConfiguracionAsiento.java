/*
 * Wraps one ConfiguracionAsientoDTO in a web command, storing it with setDato under a single key
 * and casting it back in the getter.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ConfiguracionAsientoDTO;

@XmlRootElement(name = "CommandAgregarConfiguracionAsiento")
public class CommandAgregarConfiguracionAsiento extends WebCommand {
  private static final String CONFIGURACION_ASIENTO = "CONFIGURACION_ASIENTO";

  private static final long serialVersionUID = 1L;

  /**
   * Casts whatever sits under the key, so it expects only objects stored through
   * setConfiguracionAsientoDTO.
   */
  public ConfiguracionAsientoDTO getConfiguracionAsientoDTO() {
    return (ConfiguracionAsientoDTO) getDato(CONFIGURACION_ASIENTO);
  }

  public void setConfiguracionAsientoDTO(ConfiguracionAsientoDTO configuracionAsientoDTO) {
    setDato(CONFIGURACION_ASIENTO, configuracionAsientoDTO);
  }

}
