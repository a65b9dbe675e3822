package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.CuentaDTO;

/**
 * Resultado del comando de obtener cuentas
 * 
 */
@XmlRootElement(name = "obtenerCuentasResult")
public class ObtenerCuentasResult extends WebResult {

   /**
    * Changing this value breaks deserialization of instances written under the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Codigo correcto
    */
   public static final int SUCCESS_CODE = 1;

   /**
    * Codigo de error
    */
   public static final int FAILURE_CODE = 0;

   /**
    * The list is stored under this key; getAccounts and setAccounts must agree on it.
    */
   private static final String ACCOUNTS_LIST_KEY = "KEY_LISTA_CUENTAS";

   private static final String ERROR_CODE_KEY = "CODIGO_ERROR";

   private static final String ERROR_MESSAGE_KEY = "MENSAJE_ERROR";

   /**
    * Constructor de la clase
    */
   public ObtenerCuentasResult() {
      super();
   }

   /**
    * @param accounts
    *           the accounts to set
    */
   public void setAccounts(List<CuentaDTO> accounts) {
      setDato(ACCOUNTS_LIST_KEY, accounts);
   }

   /**
    * @return the accounts
    */
   @SuppressWarnings("unchecked")
   public List<CuentaDTO> getAccounts() {
      // The element type is not checked at runtime. A list of another type fails only when an
      // element is used as CuentaDTO.
      return (List<CuentaDTO>) getDato(ACCOUNTS_LIST_KEY);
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
      // Returns Integer rather than int, so a null code passes through. Unboxing it to compare
      // with SUCCESS_CODE would throw.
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
