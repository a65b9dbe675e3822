package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.DispositivoDTO;

/**
 * Resultado del comando de obtener dispositivos disponibles
 * 
 */
@XmlRootElement(name = "obtenerDispositivosDisponiblesResult")
public class ObtenerDispositivosDisponiblesResult extends WebResult {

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
    * The device list key is the bare string "LISTA". Other results in this package use
    * KEY_-prefixed names.
    */
   private static final String DEVICES_KEY = "LISTA";

   private static final String ERROR_CODE_KEY = "CODIGO_ERROR";

   private static final String ERROR_MESSAGE_KEY = "MENSAJE_ERROR";

   /**
    * Constructor de la clase
    */
   public ObtenerDispositivosDisponiblesResult() {
      super();
   }

   /**
    * @param devices
    *           the devices to set
    */
   public void setDevices(List<DispositivoDTO> devices) {
      setDato(DEVICES_KEY, devices);
   }

   /**
    * @return the devices
    */
   @SuppressWarnings("unchecked")
   public List<DispositivoDTO> getDevices() {
      // This is an unchecked cast. A list of another element type fails only when an element is
      // used as DispositivoDTO.
      return (List<DispositivoDTO>) getDato(DEVICES_KEY);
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
      // Returns Integer, so null comes back unchanged. Unbox only after a null check when
      // comparing with SUCCESS_CODE.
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
