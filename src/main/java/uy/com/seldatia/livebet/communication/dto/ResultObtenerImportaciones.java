/*
 * Returns a list of imports plus an error code and message, as an XML root element named
 * ResultObtenerImportaciones. All three values live in the inherited getDato/setDato storage under
 * the string keys declared below, not in fields.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ResultObtenerImportaciones")
public class ResultObtenerImportaciones extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	private static final String IMPORTACIONES = "IMPORTACIONES";
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	/**
	 * The cast to List<ImportacionDTO> is unchecked. A list of other element types stored under
	 * IMPORTACIONES passes here and only fails with ClassCastException when an element is read as
	 * ImportacionDTO.
	 */
	@SuppressWarnings("unchecked")
	public List<ImportacionDTO> getImportaciones() {
		return (List<ImportacionDTO>) getDato(IMPORTACIONES);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	public void setCodigoError(Integer codigoError) {
		setDato(CODIGO_ERROR, codigoError);
	}

	public void setImportaciones(List<ImportacionDTO> importaciones) {
		setDato(IMPORTACIONES, importaciones);
	}

	public void setMensajeError(String mensajeError) {
		setDato(MENSAJE_ERROR, mensajeError);
	}
}
