/*
 * Result carrying an error code, an error message and a list of InfoEventoDTO as keyed entries of
 * the inherited WebResult data, with a JAXB root element name for marshalling. The code and
 * message use the same key texts as the cancel and contract results.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;

@XmlRootElement(name = "ComunicacionesObtenerEventosProveedorResult")
public class ComunicacionesObtenerEventosProveedorResult extends WebResult {
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	private static final String KEY_LISTA_EVENTOS_PROVEEDOR = "KEY_LISTA_EVENTOS_PROVEEDOR";

	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	/**
	 * This cast is unchecked, so element types are not verified; an element of the wrong type
	 * fails only when it is read as InfoEventoDTO.
	 */
	@SuppressWarnings("unchecked")
	public List<InfoEventoDTO> getListaEventoProveedor() {
		return (List<InfoEventoDTO>) getDato(KEY_LISTA_EVENTOS_PROVEEDOR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	public void setListaEventoProveedor(List<InfoEventoDTO> listaEventoProveedor) {
		setDato(KEY_LISTA_EVENTOS_PROVEEDOR, listaEventoProveedor);
	}

	public void setMensajeError(String mensajeError) {
		setDato(MENSAJE_ERROR, mensajeError);
	}
}
