/*
 * Reply to the values request, carrying a response code, a message and a list of ValorUITO entries
 * in the inherited key-value store under private keys. JAXB marshals it under the root name
 * WSValoresUIResult, not the class name.
 */
package uy.com.seldatia.livebet.communication.commands.spa;

import framework.communication.data.AbstractResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ValorUITO;

@XmlRootElement(name="WSValoresUIResult")
public class WSObtenerValoresUIResult extends AbstractResult {

	private static final String CODIGO_RESPUESTA = "CODIGO_RESPUESTA";

	private static final String MENSAJE = "MENSAJE";

	/**
	 * The list lives under this key and is stored by reference through setValoresUI.
	 */
	private static final String VALORES_UI = "VALORES_UI"; 
	
	
	/**
	 * Codes are compared as strings against "0" for success and "1" for error.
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
	
	/**
	 * Unchecked cast: the element type is not checked here, so a list holding other types fails
	 * only when an element is read as ValorUITO.
	 */
	@SuppressWarnings("unchecked")
	public List<ValorUITO> getValoresUI() {
		return (List<ValorUITO>) getDato(VALORES_UI);
	}

	public void setCodigoRespuesta(String codigoRespuesta) {
		setDato(CODIGO_RESPUESTA, codigoRespuesta);
	}

	public void setMensaje(String mensaje) {
		setDato(MENSAJE, mensaje);
	}

	public void setValoresUI(List<ValorUITO> valoresUI) {
		setDato(VALORES_UI, valoresUI);
	}
}
