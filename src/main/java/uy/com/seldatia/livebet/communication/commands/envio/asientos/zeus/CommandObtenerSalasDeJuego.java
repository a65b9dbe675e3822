/*
 * Declares nothing beyond a serialVersionUID on top of AbstractCommand.
 */
package uy.com.seldatia.livebet.communication.commands.envio.asientos.zeus;

import framework.communication.data.AbstractCommand;

public class CommandObtenerSalasDeJuego extends AbstractCommand {
  private static final long serialVersionUID = 1L;

}
