package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando con los criterios de busqueda para obtener los detalles diarios
 * 
 */
@XmlRootElement(name = "ObtenerDetalleDiariosPorSalasCommand")
public class ObtenerDetalleDiariosPorSalasCommand extends WebCommand {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Keys here carry a KEY_ prefix. The getter and setter for each field must use the same
    * constant.
    */
   private static final String FROM_DATE_KEY = "KEY_FECHA_DESDE";

   private static final String TO_DATE_KEY = "KEY_FECHA_HASTA";

   /**
    * The positions are plain strings. This class applies no format or uniqueness check to them.
    */
   private static final String ROOM_POSITIONS_KEY = "KEY_LISTA_POS_SALAS";

   /**
    * Constructor
    */
   public ObtenerDetalleDiariosPorSalasCommand() {
      super();
   }

   /**
    * @return the fromDate
    */
   public Date getFromDate() {
      return (Date) getDato(FROM_DATE_KEY);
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
    * @return the roomPositions
    */
   @SuppressWarnings("unchecked")
   public List<String> getRoomPositions() {
      // This cast is unchecked. A list holding non-String elements fails only when an element is
      // read.
      return (List<String>) getDato(ROOM_POSITIONS_KEY);
   }

   /**
    * @param roomPositions
    *           the roomPositions to set
    */
   public void setRoomPositions(List<String> roomPositions) {
      setDato(ROOM_POSITIONS_KEY, roomPositions);
   }
}
