package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.cuentas.core.communication.dto.HistoricoMovimientosW3DTO;

/**
 * Resultado del comando de obtener movimientos de cuentas
 * 
 */
@XmlRootElement(name = "ObtenerMovCuentasResult")
public class ObtenerMovCuentasResult extends WebResult {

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
    * The key name mentions a list, but the value stored is a single HistoricoMovimientosW3DTO.
    */
   private static final String ACCOUNT_MOVEMENTS_KEY = "KEY_LISTA_MOVIMIENTOS_CUENTAS";

   private static final String ERROR_CODE_KEY = "CODIGO_ERROR";

   private static final String ERROR_MESSAGE_KEY = "MENSAJE_ERROR";

   /**
    * Constructor de la clase
    */
   public ObtenerMovCuentasResult() {
      super();
   }

   /**
    * @param accountMovements
    *           the accountMovements to set
    */
   public void setAccountMovements(HistoricoMovimientosW3DTO accountMovements) {
      setDato(ACCOUNT_MOVEMENTS_KEY, accountMovements);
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
    * @return the accountMovements
    */
   public HistoricoMovimientosW3DTO getAccountMovements() {
      // The cast holds only while this key is written through setAccountMovements.
      return (HistoricoMovimientosW3DTO) getDato(ACCOUNT_MOVEMENTS_KEY);
   }

   /**
    * @return the errorCode
    */
   public Integer getErrorCode() {
      // Returns Integer, so null comes back unchanged. Check it before unboxing to compare with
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
