/*
 * Adds no data to AbstractCommand and declares only its serialVersionUID.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.communication.data.AbstractCommand;

public class CommandObtenerTiposEnviosAsientos extends AbstractCommand {
  private static final long serialVersionUID = 1L;
}
