package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoTotalesApuestasDTO;

/**
 * Resultado del comando de obtener totales de apuestas por sala
 * 
 */
@XmlRootElement(name = "ObtenerTotalesApuestasPorSalaResult")
public class ObtenerTotalesApuestasPorSalaResult extends WebResult {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The bet totals list is stored under this key, and both accessors below must use it.
    */
   private static final String TOTALS_KEY = "KEY_TOTALES_APUESTAS";

   private static final String ERROR_CODE_KEY = "CODIGO_ERROR";

   /**
    * Mensaje de error en el result del comando
    */
   public static final String ERROR_MESSAGE_KEY = "MENSAJE_ERROR";

   /**
    * Constructor de la clase
    */
   public ObtenerTotalesApuestasPorSalaResult() {
      super();
   }

   /**
    * @param betTotals
    *           the betTotals to set
    */
   public void setBetTotals(List<InfoTotalesApuestasDTO> betTotals) {
      setDato(TOTALS_KEY, betTotals);
   }

   /**
    * @return the betTotals
    */
   @SuppressWarnings("unchecked")
   public List<InfoTotalesApuestasDTO> getBetTotals() {
      // This is an unchecked cast. The element type is checked only when an item is used as
      // InfoTotalesApuestasDTO.
      return (List<InfoTotalesApuestasDTO>) getDato(TOTALS_KEY);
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
      // Returns Integer, so null passes through unchanged. Check it before unboxing.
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
