package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado de la impresion de apuestas pendientes en la cuenta
 * 
 */
@XmlRootElement(name = "ResultImprimirApuestasPendienesCuenta")
public class ResultImprimirApuestasPendienesCuenta extends WebResult {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The document is held as raw bytes under the PDF key. This result defines no error fields.
    */
   private static final String PDF_KEY = "PDF";

   /**
    * Constructor
    */
   public ResultImprimirApuestasPendienesCuenta() {
      super();
   }

   /**
    * Setea el pdf en el result
    * 
    * @param  pdf
    * 				pdf
    */
   public void setPdf(byte[] pdf) {
      setDato(PDF_KEY, pdf);
   }

   /**
    * @return the pdf
    */
   public byte[] getPdf() {
      return (byte[]) getDato(PDF_KEY);
   }
}
