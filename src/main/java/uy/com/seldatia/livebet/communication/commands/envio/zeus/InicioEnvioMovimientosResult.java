/*
 * Reply to the InicioEnvioMovimientosCommand, holding a response code and a message under private
 * keys of the inherited key-value store. JAXB marshals it as InicioEnvioMovimientosResult.
 */
package uy.com.seldatia.livebet.communication.commands.envio.zeus;

import framework.communication.data.AbstractResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="InicioEnvioMovimientosResult")
public class InicioEnvioMovimientosResult extends AbstractResult{

	/**
	 * Same camel-case key as in FinEnvioMovimientosResult, which differs from the upper-case key
	 * used by MovimientosResult.
	 */
	private static final String CODIGO_RESPUESTA = "codigoRespuesta";

	private static final String MENSAJE = "MENSAJE";

	/**
	 * The code is compared as a string, "0" for success and "1" for error.
	 */
	public static final String CODIGO_RESPUESTA_OK = "0";
	public static final String CODIGO_RESPUESTA_ERROR = "1";
	
	private static final long serialVersionUID = 1L;

	public String getCodigoRespuesta() {
		return (String) getDato(CODIGO_RESPUESTA);
	}

	public String getMensaje() {
		return (String) getDato(MENSAJE);
	}

	public void setCodigoRespuesta(String codigoRespuesta) {
		setDato(CODIGO_RESPUESTA, codigoRespuesta);
	}

	public void setMensaje(String mensaje) {
		setDato(MENSAJE, mensaje);
		
	}

}
