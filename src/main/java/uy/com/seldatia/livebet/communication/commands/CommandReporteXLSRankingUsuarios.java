/*
 * Bundles a date range and a list of InfoRankingUsuariosDTO rows as three keyed entries of the
 * inherited WebCommand data, with a JAXB root element name for marshalling. Both dates come back
 * through plain Date casts, and the list comes back through an unchecked cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.InfoRankingUsuariosDTO;

/**
 * Commando para generar reportes de ranking de usuarios en formato XLS.
 * 
 */
@XmlRootElement(name = "CommandReporteXLSRankingUsuarios")
public class CommandReporteXLSRankingUsuarios extends WebCommand {
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	private static final String LIST_DATOS_USU_RANKIG = "LIST_DATOS_USU_RANKIG";
		
	public Date getFechaDesde() {
		return (Date) getDato(KEY_FECHA_DESDE);
	}

	public Date getFechaHasta() {
		return (Date) getDato(KEY_FECHA_HASTA);
	}

	/**
	 * Element types are not checked by this cast, so an element that is not an
	 * InfoRankingUsuariosDTO fails only when it is read as one.
	 */
	@SuppressWarnings("unchecked")
	public List<InfoRankingUsuariosDTO> getListaInfoRankingUsuariosDTO() {
		return (List<InfoRankingUsuariosDTO>) getDato(LIST_DATOS_USU_RANKIG);
	}

	public void setFechaDesde(Date fechaDesde) {
		setDato(KEY_FECHA_DESDE, fechaDesde);
	}

	public void setFechaHasta(Date fechaHasta) {
		setDato(KEY_FECHA_HASTA, fechaHasta);
	}

	/**
	 * Stores the list reference under LIST_DATOS_USU_RANKIG, the key the getter above reads.
	 */
	public void setListaInfoRankingUsuariosDTO(List<InfoRankingUsuariosDTO> listaInfoRankingUsuariosDTO) {
		setDato(LIST_DATOS_USU_RANKIG, listaInfoRankingUsuariosDTO);
	}

	private static final long serialVersionUID = 1L;

}
