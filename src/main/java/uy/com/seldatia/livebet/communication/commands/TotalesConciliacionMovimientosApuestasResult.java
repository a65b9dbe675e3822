/*
 * Reply with reconciliation totals, an amount as a BigDecimal and a count as a Long, each kept
 * under its own key in the AbstractResult data store.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.communication.data.AbstractResult;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TotalesConciliacionMovimientosApuestasResult")
public class TotalesConciliacionMovimientosApuestasResult extends AbstractResult {
	
	private static final long serialVersionUID = 1L;
	
	private static final String IMPORTE_MOVIMIENTOS = "IMPORTE_MOVIMIENTOS";
	private static final String CANTIDAD_MOVIMIENTOS = "CANTIDAD_MOVIMIENTOS";
	
	public BigDecimal getImporteMovimientos() {
		return (BigDecimal) getDato(IMPORTE_MOVIMIENTOS);
	}
	
	public void setImporteMovimientos(BigDecimal importeMovimientos) {
		this.setDato(IMPORTE_MOVIMIENTOS, importeMovimientos);
	}
	
	/**
	 * Returns a Long; a count stored as an Integer under this key would fail the cast with
	 * ClassCastException.
	 */
	public Long getCantidadMovimientos() {
		return (Long) getDato(CANTIDAD_MOVIMIENTOS);
	}
	
	public void setCantidadMovimientos(Long cantidadMovimientos) {
		this.setDato(CANTIDAD_MOVIMIENTOS, cantidadMovimientos);
	}
}
