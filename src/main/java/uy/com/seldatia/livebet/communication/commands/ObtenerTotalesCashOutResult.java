/*
 * Result payload returning one InfoTotalesCashOutDTO plus an error code and message, each under
 * its own key in the inherited data.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoTotalesCashOutDTO;

@XmlRootElement(name = "ObtenerTotalesCashOutResult")
public class ObtenerTotalesCashOutResult extends WebResult {
	
	/** Constantes */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
	private static final String KEY_TOTALES_CASHOUT = "KEY_TOTALES_CASHOUT";
	

	private static final long serialVersionUID = 1L;
	
	/**
	 * Despite the Lista in the accessor names, the value is a single InfoTotalesCashOutDTO, not a
	 * List; the cast throws ClassCastException if anything else sits under this key.
	 */
	public InfoTotalesCashOutDTO getListaTotalesCashOut() { return (InfoTotalesCashOutDTO) this.getDato(KEY_TOTALES_CASHOUT); }
	public void setListaTotalesCashOut(InfoTotalesCashOutDTO lista) { this.setDato(KEY_TOTALES_CASHOUT, lista); }

	public Integer getCodigoError() { return (Integer) this.getDato(CODIGO_ERROR); }
	public void setCodigoError(Integer value) { this.setDato(CODIGO_ERROR, value); }
	
	public void setMensajeError(String value) { this.setDato(MENSAJE_ERROR, value); }
	public String getMensajeError() { return (String) this.getDato(MENSAJE_ERROR); }

}
