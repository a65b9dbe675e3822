package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.SalaDeJuegoDTO;

/**
 * Resultado del comando obterner las salas de juego
 * 
 */
@XmlRootElement(name = "obtenerSalasDeJuegoResult")
public class ObtenerSalasDeJuegoResult extends WebResult {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Resultado correcto
    */
   public static final int SUCCESS_CODE = 1;

   /**
    * Resultado incorrecto
    */
   public static final int FAILURE_CODE = 0;

   /**
    * The room list is stored under "KEY_LISTA", and both accessors below must use it.
    */
   private static final String ROOMS_KEY = "KEY_LISTA";

   private static final String ERROR_CODE_KEY = "CODIGO_ERROR";

   private static final String ERROR_MESSAGE_KEY = "MENSAJE_ERROR";

   /**
    * Constructor de la clase
    */
   public ObtenerSalasDeJuegoResult() {
      super();
   }

   /**
    * @param rooms
    *           the rooms to set
    */
   public void setRooms(List<SalaDeJuegoDTO> rooms) {
      setDato(ROOMS_KEY, rooms);
   }

   /**
    * @return the rooms
    */
   @SuppressWarnings("unchecked")
   public List<SalaDeJuegoDTO> getRooms() {
      // This is an unchecked cast. A wrong element type fails only when an item is used as
      // SalaDeJuegoDTO.
      return (List<SalaDeJuegoDTO>) getDato(ROOMS_KEY);
   }

   /**
    * @param errorMessage
    *           the errorMessage to set
    */
   public void setErrorMessage(String errorMessage) {
      setDato(ERROR_MESSAGE_KEY, errorMessage);
   }

   /**
    * @return the errorMessage
    */
   public String getErrorMessage() {
      return (String) getDato(ERROR_MESSAGE_KEY);
   }

   /**
    * @return the errorCode
    */
   public Integer getErrorCode() {
      // Returns Integer, so a null value comes back unchanged. Check for null before unboxing.
      return (Integer) getDato(ERROR_CODE_KEY);
   }

   /**
    * @param errorCode
    *           the errorCode to set
    */
   public void setErrorCode(Integer errorCode) {
      setDato(ERROR_CODE_KEY, errorCode);
   }
}
