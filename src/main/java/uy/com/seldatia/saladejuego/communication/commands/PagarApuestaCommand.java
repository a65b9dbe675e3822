package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando para pagar una apuesta de la sala
 * 
 */
@XmlRootElement(name = "pagarApuestaCommand")
public class PagarApuestaCommand extends WebCommand {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both the code and the position are stored as strings. This class applies no format check to
    * either.
    */
   private static final String CODE_KEY = "CODIGO";

   private static final String POSITION_KEY = "POS";

   /**
    * Constructor
    */
   public PagarApuestaCommand() {
      super();
   }

   /**
    * @return the code
    */
   public String getCode() {
      return (String) getDato(CODE_KEY);
   }

   /**
    * Setea el codigo
    * 
    * @param code
    *           code
    */
   public void setCode(String code) {
      setDato(CODE_KEY, code);
   }

   /**
    * @return the position
    */
   public String getPosition() {
      // Reads the same POS key that setPosition writes.
      return (String) getDato(POSITION_KEY);
   }

   /**
    * @param position
    *           the position to set
    */
   public void setPosition(String position) {
      setDato(POSITION_KEY, position);
   }
}
