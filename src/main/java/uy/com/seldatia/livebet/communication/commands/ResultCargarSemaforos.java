/*
 * Returns a list of SemaforoDTO along with an error code and message. Each is an entry in the data
 * inherited from WebResult, and the list is kept under the RESULT_CALIDAD key, which setServicios
 * writes and getServicios reads.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.SemaforoDTO;

public class ResultCargarSemaforos extends WebResult {
	
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	private static final String RESULT_CALIDAD = "RESULT_CALIDAD";
	/**
	 * Only the message key is public; the code and list keys are reachable only through the
	 * accessors.
	 */
	public static final String MENSAJE_ERROR = "MENSAJE_ERROR";

	private static final long serialVersionUID = 1L;
	
	public Integer getCodigoError(){
		return (Integer) this.getDato(CODIGO_ERROR);
	}
	
	public String getMensajeError() {

		return (String) this.getDato(MENSAJE_ERROR);
	}

	/**
	 * The cast is unchecked, so list elements are not verified here; an entry with other element
	 * types fails when an element is read as a SemaforoDTO.
	 */
	@SuppressWarnings("unchecked")
	public List<SemaforoDTO> getServicios(){
		return (List<SemaforoDTO>) getDato(RESULT_CALIDAD);
	}
	
	public void setCodigoError(Integer codigoError) {

		this.setDato(CODIGO_ERROR, codigoError);
	}

	public void setMensajeError(String mensajeError) {

		this.setDato(MENSAJE_ERROR, mensajeError);
	}
	
	public void setServicios(List<SemaforoDTO> servicios){
		this.setDato(RESULT_CALIDAD, servicios);
	}

}
