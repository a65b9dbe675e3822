/*
 * Carries a single Long identifier in a web command, stored and read under one string key.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "commandEliminarConfiguracionAsiento")
public class CommandEliminarConfiguracionAsiento extends WebCommand {
  private static final String KEY_ID_CONFIG_ASIENTO = "KEY_ID_CONFIG_ASIENTO";

  private static final long serialVersionUID = 1L;

  /**
   * The getter and setter differ in capitalisation, getIDConfAsiento against setIdConfAsiento, but
   * both use KEY_ID_CONFIG_ASIENTO.
   */
  public Long getIDConfAsiento() {
    return (Long) getDato(KEY_ID_CONFIG_ASIENTO);
  }

  public void setIdConfAsiento(Long idConfAsiento) {
    setDato(KEY_ID_CONFIG_ASIENTO, idConfAsiento);
  }
}
