package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.DetallesDiariosDTO;

/**
 * Resultado del comando de obtener detalle diarios
 * 
 */
@XmlRootElement(name = "ObtenerDetalleDiariosPorSalasCommand")
public class ObtenerDetalleDiariosPorSalasResult extends WebResult {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Resutlado correcto
    */
   public static final int SUCCESS_CODE = 1;

   /**
    * Resultado con error
    */
   public static final int FAILURE_CODE = 0;

   /**
    * The daily detail list is stored under this key, and both accessors below must use it.
    */
   private static final String DAILY_DETAILS_KEY = "KEY_LISTA_DETALLE_DIARIOS";

   private static final String ERROR_CODE_KEY = "CODIGO_ERROR";

   private static final String ERROR_MESSAGE_KEY = "MENSAJE_ERROR";

   /**
    * Constructor de la clase
    */
   public ObtenerDetalleDiariosPorSalasResult() {
      super();
   }

   /**
    * @param dailyDetails
    *           the dailyDetails to set
    */
   public void setDailyDetails(List<DetallesDiariosDTO> dailyDetails) {
      // Elements are DetallesDiariosDTO from the livebet package, not the saladejuego DTO package.
      setDato(DAILY_DETAILS_KEY, dailyDetails);
   }

   /**
    * @return the dailyDetails
    */
   @SuppressWarnings("unchecked")
   public List<DetallesDiariosDTO> getDailyDetails() {
      // The element type is erased at runtime, so a wrong element type surfaces only when an item
      // is read.
      return (List<DetallesDiariosDTO>) getDato(DAILY_DETAILS_KEY);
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
      // Returns Integer, so a null value is returned as is. Check for null before comparing with
      // SUCCESS_CODE or FAILURE_CODE.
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
