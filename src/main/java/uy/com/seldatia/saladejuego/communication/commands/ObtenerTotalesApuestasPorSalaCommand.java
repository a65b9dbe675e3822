package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando con los criterios de busqueda para obtener los totales de apuestas por sala
 * 
 */
@XmlRootElement(name = "ObtenerTotalesApuestasPorSalaCommand")
public class ObtenerTotalesApuestasPorSalaCommand extends WebCommand {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The date and position keys match those of ObtenerDetalleDiariosPorSalasCommand, but each
    * command holds its own data.
    */
   private static final String FROM_DATE_KEY = "KEY_FECHA_DESDE";

   private static final String TO_DATE_KEY = "KEY_FECHA_HASTA";

   private static final String ROOM_POSITIONS_KEY = "KEY_LISTA_POS_SALAS";

   private static final String SHOW_EXTRA_DATA_KEY = "KEY_MOSTRAR_DATOS_ADICIONALES";

   /**
    * Constructor
    */
   public ObtenerTotalesApuestasPorSalaCommand() {
      super();
   }

   /**
    * @param fromDate
    *           the fromDate to set
    */
   public void setFromDate(Date fromDate) {
      setDato(FROM_DATE_KEY, fromDate);
   }

   /**
    * @param roomPositions
    *           the roomPositions to set
    */
   public void setRoomPositions(List<String> roomPositions) {
      setDato(ROOM_POSITIONS_KEY, roomPositions);
   }

   /**
    * @param showExtraData
    *           the showExtraData to set
    */
   public void setShowExtraData(boolean showExtraData) {
      // The boolean is boxed to Boolean, the type getShowExtraData casts back to.
      setDato(SHOW_EXTRA_DATA_KEY, showExtraData);
   }

   /**
    * @return the showExtraData
    */
   public boolean getShowExtraData() {
      // Unboxing to boolean throws NullPointerException when the stored value is null. Set the
      // flag before reading it.
      return (Boolean) getDato(SHOW_EXTRA_DATA_KEY);
   }

   /**
    * @return the fromDate
    */
   public Date getFromDate() {
      return (Date) getDato(FROM_DATE_KEY);
   }

   /**
    * @param toDate
    *           the toDate to set
    */
   public void setToDate(Date toDate) {
      setDato(TO_DATE_KEY, toDate);
   }

   /**
    * @return the toDate
    */
   public Date getToDate() {
      return (Date) getDato(TO_DATE_KEY);
   }

   /**
    * @return the roomPositions
    */
   @SuppressWarnings("unchecked")
   public List<String> getRoomPositions() {
      // This cast is unchecked. Non-String elements fail only when an element is read.
      return (List<String>) getDato(ROOM_POSITIONS_KEY);
   }
}
