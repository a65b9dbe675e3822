/*
 * Result carrying an error code and message as keyed entries in WebResult's data, plus a public
 * int constant COD_OK set to 0.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class EnvioExportacionResult.
 */
@XmlRootElement(name = "EnvioExportacionResult")
public class EnvioExportacionResult extends WebResult {

	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	/**
	 * Comparing this int with getCodigoError() via == unboxes the Integer, which throws
	 * NullPointerException when the stored code is null.
	 */
	public static final int COD_OK = 0;
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final long serialVersionUID = 1L;

	public Integer getCodigoError() {
		return (Integer) this.getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) this.getDato(MENSAJE_ERROR);
	}

	/**
	 * @param codigoError
	 *            the codigoError to set
	 */
	public void setCodigoError(Integer codigoError) {
		this.setDato(CODIGO_ERROR, codigoError);
	}

	/**
	 * @param mensajeError
	 *            the mensajeError to set
	 */
	public void setMensajeError(String mensajeError) {
		this.setDato(MENSAJE_ERROR, mensajeError);
	}

}
