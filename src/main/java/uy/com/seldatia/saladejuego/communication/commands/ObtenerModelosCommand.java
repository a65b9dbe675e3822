package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando para obtener los modelos de las maquinas
 * 
 */
@XmlRootElement(name = "obtenerModelosCommand")
public class ObtenerModelosCommand extends WebCommand {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    */
   public ObtenerModelosCommand() {
      // Defines no data keys; the command carries no criteria of its own.
      super();
   }
}
