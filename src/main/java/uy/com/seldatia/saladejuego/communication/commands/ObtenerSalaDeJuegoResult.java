package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.SalaDeJuegoDTO;

/**
 * Resultado del comando de obtener una sala de juego
 * 
 */
@XmlRootElement(name = "obtenerSalaDeJuegoResult")
public class ObtenerSalaDeJuegoResult extends WebResult {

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
    * Holds a single SalaDeJuegoDTO, not a list; the list form lives in ObtenerSalasDeJuegoResult.
    */
   private static final String GAME_ROOM_KEY = "SALA_DE_JUEGO";

   private static final String ERROR_CODE_KEY = "CODIGO_ERROR";

   private static final String ERROR_MESSAGE_KEY = "MENSAJE_ERROR";

   /**
    * Constructor de la clase
    */
   public ObtenerSalaDeJuegoResult() {
      super();
   }

   /**
    * @param gameRoom
    *           the gameRoom to set
    */
   public void setGameRoom(SalaDeJuegoDTO gameRoom) {
      setDato(GAME_ROOM_KEY, gameRoom);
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
    * @return the gameRoom
    */
   public SalaDeJuegoDTO getGameRoom() {
      // The cast holds only while this key is written through setGameRoom.
      return (SalaDeJuegoDTO) getDato(GAME_ROOM_KEY);
   }

   /**
    * @return the errorCode
    */
   public Integer getErrorCode() {
      // Returns Integer, so null passes through. Unbox only after a null check when comparing with
      // SUCCESS_CODE.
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
