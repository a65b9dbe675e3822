package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado con la impresion de los movimientos de la cuenta
 * 
 */
@XmlRootElement(name = "ResultImprimirMovimientosCuenta")
public class ResultImprimirMovimientosCuenta extends WebResult {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The generated document is held as raw bytes under the PDF key. No error fields are defined
    * here.
    */
   private static final String PDF_KEY = "PDF";

   /**
    * Constructor de la clase
    */
   public ResultImprimirMovimientosCuenta() {
      super();
   }

   /**
    * Setea el pdf en el resutlado
    * 
    * @param pdf
    *           pdf creado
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
