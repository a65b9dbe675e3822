package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado del formulario de aciertos por salas
 * 
 */
@XmlRootElement(name = "ResultFormularioAciertosSalas")
public class ResultFormularioAciertosSalas extends WebResult {

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The PDF bytes are the only data in this result. No error code or message is defined here.
    */
   private static final String PDF_KEY = "PDF";

   /**
    * Constructor
    */
   public ResultFormularioAciertosSalas() {
      super();
   }

   /**
    * Setea el pdf
    * 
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
