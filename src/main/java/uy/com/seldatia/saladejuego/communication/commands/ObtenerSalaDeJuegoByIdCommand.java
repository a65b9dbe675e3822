package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 
 * Comando que recibe el id de la sala para una busqueda
 *
 */
@XmlRootElement(name = "obtenerSalaDeJuegoByIdCommand")
public class ObtenerSalaDeJuegoByIdCommand extends WebCommand {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   private static final String ID_KEY = "ID";

   /**
    * Constructor
    */
   public ObtenerSalaDeJuegoByIdCommand() {
      super();
   }

   /**
    * Obtiene el id
    * 
    * @return the id
    */
   public long getId() {
      // setId accepts a null Long, and unboxing that null to long here throws
      // NullPointerException.
      return (Long) getDato(ID_KEY);
   }

   /**
    * Setea el id
    * 
    * @param  id
    * 				id
    */
   public void setId(Long id) {
      setDato(ID_KEY, id);
   }

}
