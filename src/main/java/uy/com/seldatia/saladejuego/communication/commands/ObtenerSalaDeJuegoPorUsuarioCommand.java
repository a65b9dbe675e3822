package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando para obtener la sala de juego por el usuario autenticado
 * 
 */
@XmlRootElement(name = "obtenerSalaDeJuegoPorUsuarioCommand")
public class ObtenerSalaDeJuegoPorUsuarioCommand extends WebCommand {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    */
   public ObtenerSalaDeJuegoPorUsuarioCommand() {
      // Carries no data keys. The class description says the room comes from the authenticated
      // user.
      super();
   }
}
