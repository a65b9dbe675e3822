package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado de la impresion del formulario de aciertos
 * 
 */
@XmlRootElement(name = "ResultFormularioAciertos")
public class ResultFormularioAciertos extends WebResult {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The document is held as raw bytes under the PDF key. No error code or message is defined
    * here.
    */
   private static final String PDF_KEY = "PDF";

   /**
    * Contruye la clase
    */
   public ResultFormularioAciertos() {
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
