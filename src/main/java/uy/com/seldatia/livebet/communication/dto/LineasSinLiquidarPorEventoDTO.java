package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs the number of unsettled bets on an event with the lines those bets involve. Both stay null
 * until set.
 */
public class LineasSinLiquidarPorEventoDTO implements Serializable{

	/**
	 *numero de apuestas que no se pudieron liquidar que involucren alguna de las lineas asociadas al evento
	 */
	private Integer CantidadApuestasSinLiquidar;
	
	private List<LineaDTO> lineas;

	/**
	 * The count is a boxed Integer, so null (never set) is different from zero.
	 */
	public Integer getCantidadApuestasSinLiquidar() {
		return CantidadApuestasSinLiquidar;
	}

	public List<LineaDTO> getLineas() {
		return lineas;
	}

	public void setCantidadApuestasSinLiquidar(Integer cantidadApuestasSinLiquidar) {
		CantidadApuestasSinLiquidar = cantidadApuestasSinLiquidar;
	}

	public void setLineas(List<LineaDTO> lineas) {
		this.lineas = lineas;
	}

	
}
