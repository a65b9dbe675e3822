/*
 * Result carrying an error code, an error message and a list of ComunicacionDTO as keyed entries
 * of the inherited WebResult data. JAXB marshals it under a lower-case root element name.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ComunicacionDTO;

@XmlRootElement(name = "comunicacionesPendientesResult")
public class ComunicacionesPendientesResult extends WebResult {
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	private static final String KEY_LISTA_COMUNICACIONES = "KEY_LISTA_COMUNICACIONES";
	/**
	 * This key is public so other classes can name it; CODIGO_ERROR and the list key stay private.
	 */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	/**
	 * The unchecked cast leaves element types unverified until an element is read as
	 * ComunicacionDTO.
	 */
	@SuppressWarnings("unchecked")
	public List<ComunicacionDTO> getListaComunicaciones() {
		return (List<ComunicacionDTO>) getDato(KEY_LISTA_COMUNICACIONES);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	public void setListaComunicaciones(List<ComunicacionDTO> listaComunicaciones) {
		setDato(KEY_LISTA_COMUNICACIONES, listaComunicaciones);
	}

	public void setMensajeError(String mensajeError) {
		setDato(MENSAJE_ERROR, mensajeError);
	}
}
