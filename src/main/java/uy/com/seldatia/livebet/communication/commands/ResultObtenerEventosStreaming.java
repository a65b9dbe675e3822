/*
 * Gathers the obtenerEventosStreaming output in the data inherited from WebResult. It holds a map
 * of translations, four lists of InfoEventoDTO kept under separate keys, a confidence percentage,
 * and an error code and message. Each getter reads its key through getDato and casts the result,
 * and each setter writes through setDato under the same key. The generic casts on the map and
 * lists cannot check element types at run time, so a mismatch only appears when an entry is used.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import java.util.HashMap;
import java.util.List;

import uy.com.seldatia.livebet.communication.dto.InfoEventoDTO;

/**
 * Resultado de subcommand obtenerEventosStreaming
 *
 */
public class ResultObtenerEventosStreaming extends WebResult {

	/**
	 * Public, so code outside the class can use the same key string.
	 */
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";

	private static final String TRADUCCIONES = "TRADUCCIONES";
	/**
	 * Each list of InfoEventoDTO has its own key, so the four lists are stored and read
	 * independently.
	 */
	private static final String EVENTOS_STREAMING_DICE = "EVENTOS_STREAMING_DICE";
	private static final String EVENTOS_STREAMING_PERFORM = "EVENTOS_STREAMING_PERFORM";
	private static final String EVENTOS_PROXIMOS_O_ACTIVOS = "EVENTOS_PROXIMOS_O_ACTIVOS";
	private static final String PORCENTAJE_CONFIANZA = "PORCENTAJE_CONFIANZA";
	private static final String EVENTOS_ASOCIADOS = "EVENTOS_ASOCIADOS";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";
	
    private static final long serialVersionUID = 1L;


    @SuppressWarnings("unchecked")
	public HashMap<String, List<String>> getTraducciones() {
		return (HashMap<String, List<String>>) getDato(TRADUCCIONES);
	}

    @SuppressWarnings("unchecked")
	public List<InfoEventoDTO> getEventosStreamingDice() {
		return (List<InfoEventoDTO>) getDato(EVENTOS_STREAMING_DICE);
	}

	@SuppressWarnings("unchecked")
	public List<InfoEventoDTO> getEventosStreamingPerform() {
		return (List<InfoEventoDTO>) getDato(EVENTOS_STREAMING_PERFORM);
	}

    @SuppressWarnings("unchecked")
	public List<InfoEventoDTO> getEventosProximosOActivos() {
		return (List<InfoEventoDTO>) getDato(EVENTOS_PROXIMOS_O_ACTIVOS);
	}
	
    /**
     * Unboxes the stored Double into a primitive, so a null from getDato throws
     * NullPointerException here. For example, setPorcentajeConfianza(0.75) stores Double 0.75, and
     * this method returns 0.75.
     */
    public double getPorcentajeConfianza() {
		return (Double) getDato(PORCENTAJE_CONFIANZA);
	}
	
    @SuppressWarnings("unchecked")
	public List<InfoEventoDTO> getEventosAsociados() {
		return (List<InfoEventoDTO>) getDato(EVENTOS_ASOCIADOS);
	}

    /**
     * Kept as Integer, unlike the confidence getter, so no unboxing happens and a null comes back
     * as null.
     */
    public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}
	
	public void setTraducciones(HashMap<String, List<String>> traducciones) {
		setDato(TRADUCCIONES, traducciones);
	}
	
	public void setEventosStreamingDice(List<InfoEventoDTO> eventosStreamingDice) {
		setDato(EVENTOS_STREAMING_DICE, eventosStreamingDice);
	}
	
	public void setEventosStreamingPerform(List<InfoEventoDTO> eventosStreamingPerform) {
		setDato(EVENTOS_STREAMING_PERFORM, eventosStreamingPerform);
	}
	
	public void setEventosProximosOActivos(List<InfoEventoDTO> eventosProximosOActivos) {
		setDato(EVENTOS_PROXIMOS_O_ACTIVOS, eventosProximosOActivos);
	}
	
	/**
	 * Autoboxing turns the primitive into a Double before setDato, which is the type the getter's
	 * cast expects. An Integer stored under this key by other code would fail that cast.
	 */
	public void setPorcentajeConfianza(double porcentajeConfianza) {
		setDato(PORCENTAJE_CONFIANZA, porcentajeConfianza);
	}
	
	public void setEventosAsociados(List<InfoEventoDTO> eventosAsociados) {
		setDato(EVENTOS_ASOCIADOS, eventosAsociados);
	}

	public void setCodigoError(Integer iCodigoError) {
		setDato(CODIGO_ERROR, iCodigoError);
	}

	public void setMensajeError(String sMensaje) {
		setDato(MENSAJE_ERROR, sMensaje);
	}
}
