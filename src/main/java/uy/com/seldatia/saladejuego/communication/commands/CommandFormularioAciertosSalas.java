/*
 * Carries a date range, a list of TotalesAciertosDTO entries and one separate TotalesAciertosDTO
 * total, each stored in the WebCommand data map under its own key. Nothing here computes the total
 * from the list, so whoever fills the command keeps the two consistent.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.TotalesAciertosDTO;

@XmlRootElement(name = "CommandFormularioAciertosSalas")
public class CommandFormularioAciertosSalas extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";
	private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";
	private static final String TOTALES_ACIERTOS_KEY = "KEY_TOTALES_ACIERTOS";
	/**
	 * This key is distinct from TOTALES_ACIERTOS_KEY, so the single total and the list never
	 * overwrite each other in the shared map.
	 */
	private static final String TOTAL_TOTALES_ACIERTOS_KEY = "KEY_TOTAL_TOTALES_ACIERTOS";

	public Date getFechaDesde() {
		return (Date) getDato(FECHA_DESDE_KEY);
	}

	public void setFechaDesde(Date fecha) {
		setDato(FECHA_DESDE_KEY, fecha);
	}

	public void setTotalesAciertos(List<TotalesAciertosDTO> totales) {
		setDato(TOTALES_ACIERTOS_KEY, totales);
	}

	public void setTotalTotalesAciertos(TotalesAciertosDTO total) {
		setDato(TOTAL_TOTALES_ACIERTOS_KEY, total);
	}

	public Date getFechaHasta() {
		return (Date) getDato(FECHA_HASTA_KEY);
	}

	public void setFechaHasta(Date fecha) {
		setDato(FECHA_HASTA_KEY, fecha);
	}

	public TotalesAciertosDTO getTotalTotalesAciertos() {
		return (TotalesAciertosDTO) getDato(TOTAL_TOTALES_ACIERTOS_KEY);
	}

	/**
	 * The cast to a generic List cannot be checked at run time, so a list holding other element
	 * types fails only when an element is used as a TotalesAciertosDTO.
	 */
	@SuppressWarnings("unchecked")
	public List<TotalesAciertosDTO> getTotalesAciertos() {
		return (List<TotalesAciertosDTO>) getDato(TOTALES_ACIERTOS_KEY);
	}

}
