/*
 * Returns the obtenerCashOutConfig output through the data inherited from WebResult: a list of
 * CashOutConfigDTO under one key, plus an error code and message under their own keys. Each getter
 * casts what getDato returns for its key, and each setter writes to that same key.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.CashOutConfigDTO;

/**
 * Resultado de subcommand obtenerCashOutConfig
 *
 */
public class ResultObtenerCashOutConfig extends WebResult {

	/**
	 * Public, so code outside the class can use the same key string.
	 */
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String CONFIGURACIONES_CASHOUT = "CONFIGURACIONES_CASHOUT";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
    private static final long serialVersionUID = 1L;
	
    public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public List<CashOutConfigDTO> getConfiguracionesCashOut() {
		// The generic cast cannot check element types at run time, so a list holding other types
		// only fails when an element is used.
		return (List<CashOutConfigDTO>) getDato(CONFIGURACIONES_CASHOUT);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}
	
	public void setCodigoError(Integer iCodigoError) {
		setDato(CODIGO_ERROR, iCodigoError);
	}

	public void setConfiguracionesCashOut(List<CashOutConfigDTO> lista) {
		setDato(CONFIGURACIONES_CASHOUT, lista);
	}
	
	public void setMensajeError(String sMensaje) {
		setDato(MENSAJE_ERROR, sMensaje);	
	}

}
