package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.EstadoCuenta;
import uy.com.seldatia.saladejuego.communication.dto.TipoCuenta;

/**
 * 
 * Comando con los criterios de busqueda para obtener una lista de cuentas
 *
 */
@XmlRootElement(name = "obtenerCuentasCommand")
public class ObtenerCuentasCommand extends WebCommand {

   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Each key names one search criterion in the base command's data, and its getter and setter
    * must use the same key string.
    */
   private static final String DEVICE_NUMBER_KEY = "NUMERO_DISPOSITIVO";

   private static final String ROOM_ID_KEY = "ID_SALA";

   private static final String STATE_KEY = "ESTADO";

   private static final String DOCUMENT_KEY = "DOCUMENTO";

   private static final String ACCOUNT_TYPE_KEY = "TIPO_CUENTA";

   private static final String FROM_DATE_KEY = "FECHA_DESDE";

   private static final String TO_DATE_KEY = "FECHA_HASTA";

   /**
    * Constructor
    */
   public ObtenerCuentasCommand() {
      super();
   }

   /**
    * @return the document
    */
   public String getDocument() {
      return (String) getDato(DOCUMENT_KEY);
   }

   /**
    * @param roomId
    *           the roomId to set
    */
   public void setRoomId(long roomId) {
      // The long is boxed to a Long, which is the type getRoomId casts back to.
      setDato(ROOM_ID_KEY, roomId);
   }

   /**
    * Setea el documento suministrado
    * 
    * @param doc
    *           doc
    */
   public void setDocument(String doc) {
      setDato(DOCUMENT_KEY, doc);
   }

   /**
    * Setea la fecha inicial suministrada
    * 
    * @param fromDate
    *           the fromDate to set
    */
   public void setFromDate(Date fromDate) {
      setDato(FROM_DATE_KEY, fromDate);
   }

   /**
    * Setea el estado suministrado
    * 
    * @param state
    *           estado
    */
   public void setState(EstadoCuenta state) {
      setDato(STATE_KEY, state);
   }

   /**
    * Setea el tipo de cuenta suministrado
    * 
    * @param accountType
    *           tipo de cuenta
    */
   public void setAccountType(TipoCuenta accountType) {
      setDato(ACCOUNT_TYPE_KEY, accountType);
   }

   /**
    * @return the state
    */
   public EstadoCuenta getState() {
      // The cast holds only while this key is written through setState with an EstadoCuenta.
      return (EstadoCuenta) getDato(STATE_KEY);
   }

   /**
    * @param deviceNumber
    *           the deviceNumber to set
    */
   public void setDeviceNumber(String deviceNumber) {
      setDato(DEVICE_NUMBER_KEY, deviceNumber);
   }

   /**
    * Setea la fecha final suministrada
    * 
    * @param toDate
    *           the toDate to set
    */
   public void setToDate(Date toDate) {
      setDato(TO_DATE_KEY, toDate);
   }

   /**
    * @return the fromDate
    */
   public Date getFromDate() {
      return (Date) getDato(FROM_DATE_KEY);
   }

   /**
    * @return the toDate
    */
   public Date getToDate() {
      return (Date) getDato(TO_DATE_KEY);
   }

   /**
    * @return the roomId
    */
   public long getRoomId() {
      // Unboxing to long throws NullPointerException if the stored value is null. Callers that may
      // not have set a room should avoid this getter.
      return (Long) getDato(ROOM_ID_KEY);
   }

   /**
    * @return the deviceNumber
    */
   public String getDeviceNumber() {
      return (String) getDato(DEVICE_NUMBER_KEY);
   }

   /**
    * @return the accountType
    */
   public TipoCuenta getAccountType() {
      // The cast holds only while this key is written through setAccountType.
      return (TipoCuenta) getDato(ACCOUNT_TYPE_KEY);
   }
}
