package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando para obtener los dispositivos disponibles
 * 
 */
@XmlRootElement(name = "obtenerDispositivosDisponiblesCommand")
public class ObtenerDispositivosDisponiblesCommand extends WebCommand {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   private static final String ROOM_ID_KEY = "ID_SALA";

   /**
    * Constructor
    */
   public ObtenerDispositivosDisponiblesCommand() {
      super();
   }

   /**
    * Obtiene el id de la sala de juego
    * 
    * @return id
    */
   public Long getRoomId() {
      // Returns Long rather than long, so a null value is passed through instead of unboxed.
      return (Long) getDato(ROOM_ID_KEY);
   }

   /**
    * Setea el id
    * 
    * @param roomId
    *           id
    */
   public void setRoomId(long roomId) {
      // The primitive argument is boxed to Long, the type getRoomId casts to.
      setDato(ROOM_ID_KEY, roomId);
   }
}
