package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.ModeloDTO;

/**
 * Resultado del comando de obtener modelos
 * 
 */
@XmlRootElement(name = "obtenerModelosResult")
public class ObtenerModelosResult extends WebResult {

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
    * The model list is stored under this key, and both accessors below must use it.
    */
   private static final String MODELS_KEY = "KEY_LISTA_MODELOS";

   private static final String ERROR_CODE_KEY = "CODIGO_ERROR";

   private static final String ERROR_MESSAGE_KEY = "MENSAJE_ERROR";

   /**
    * Constructor de la clase
    */
   public ObtenerModelosResult() {
      super();
   }

   /**
    * @param models
    *           the models to set
    */
   public void setModels(List<ModeloDTO> models) {
      setDato(MODELS_KEY, models);
   }

   /**
    * @return the models
    */
   @SuppressWarnings("unchecked")
   public List<ModeloDTO> getModels() {
      // This is an unchecked cast. The element type is checked only when an element is used as
      // ModeloDTO.
      return (List<ModeloDTO>) getDato(MODELS_KEY);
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
      // Returns Integer, so a null value passes through. Comparing it by unboxing with
      // SUCCESS_CODE requires a null check first.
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
