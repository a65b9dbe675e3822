package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado de la impresion del detalle de las apuestas de la cuenta
 * 
 */
@XmlRootElement(name = "resultImprimirDetalleApuestas")
public class ResultImprimirDetalleApuestasCuenta extends WebResult {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The PDF bytes are the only data this result carries, and no error code is defined.
    */
   private static final String PDF_KEY = "PDF";

   /**
    * Constructor de la clase
    */
   public ResultImprimirDetalleApuestasCuenta() {
      super();
   }

   /**
    * @param pdf
    *           pdf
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
