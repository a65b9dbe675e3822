package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando con los criterios de busqueda para obtner los movimientos de cuentas
 * 
 */
@XmlRootElement(name = "ObtenerMovimientosCuentaCommand")
public class ObtenerMovimientosCuentaCommand extends WebCommand {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The date keys repeat those of other commands, but each command holds its own data, so they do
    * not collide.
    */
   private static final String FROM_DATE_KEY = "KEY_FECHA_DESDE";

   private static final String TO_DATE_KEY = "KEY_FECHA_HASTA";

   private static final String ACCOUNT_ID_KEY = "KEY_ID_CUENTA";

   /**
    * Constructor
    */
   public ObtenerMovimientosCuentaCommand() {
      super();
   }

   /**
    * @return the fromDate
    */
   public Date getFromDate() {
      return (Date) getDato(FROM_DATE_KEY);
   }

   /**
    * @param  accountId
    * 				the accountId to set
    */
   public void setAccountId(Long accountId) {
      // Takes a Long, so null can be stored. getAccountId returns Long and never unboxes it.
      setDato(ACCOUNT_ID_KEY, accountId);
   }

   /**
    * @param fromDate
    *           the fromDate to set
    */
   public void setFromDate(Date fromDate) {
      setDato(FROM_DATE_KEY, fromDate);
   }

   /**
    * @return the toDate
    */
   public Date getToDate() {
      return (Date) getDato(TO_DATE_KEY);
   }

   /**
    * @param toDate
    *           the toDate to set
    */
   public void setToDate(Date toDate) {
      setDato(TO_DATE_KEY, toDate);
   }

   /**
    * @return the accountId
    */
   public Long getAccountId() {
      return (Long) getDato(ACCOUNT_ID_KEY);
   }
}
