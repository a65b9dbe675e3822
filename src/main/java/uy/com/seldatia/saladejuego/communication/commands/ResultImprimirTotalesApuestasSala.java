package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado de imprimir los totales de apuestas de la sala; contiene el PDF generado
 * 
 */
@XmlRootElement(name = "ResultImprimirTotalesApuestasSala")
public class ResultImprimirTotalesApuestasSala extends WebResult
{
	private static final long serialVersionUID = 1L;
	/**
	 * Setter and getter share this key, and the cast in getPdf assumes only a byte array is stored
	 * under it.
	 */
	private static final String PDF_KEY = "PDF";
	
	public void setPdf(byte[] pdf)
	{
		setDato(PDF_KEY, pdf);
	}
	public byte[] getPdf()
	{
		return (byte[]) getDato(PDF_KEY);
	}
}
