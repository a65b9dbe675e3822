package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando para obtener la lista de salas de juego
 * 
 */
@XmlRootElement(name = "obtenerSalasDeJuegoCommand")
public class ObtenerSalasDeJuegoCommand extends WebCommand {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    */
   public ObtenerSalasDeJuegoCommand() {
      // Defines no data keys, so the command carries no filter.
      super();
   }
}
