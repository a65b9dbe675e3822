/*
 * Carries the values for a cash-out configuration change: a configuration id, a sport id, a line
 * description and two BigDecimal amounts named minimo and ventaja. Each value sits in the
 * inherited WebCommand store under its own private key. A setter writes it through setDato, and
 * the matching getter reads it back with a cast.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.math.BigDecimal;

public class CommandModificarConfiguracionCashOut extends WebCommand {

	/**
	 * Lookup uses the exact key string, including its lowercase l, so any other code that reads
	 * this entry by text must match it.
	 */
	private static final String DESCRIPCION_lINEA = "DESCRIPCION_lINEA";
	private static final String ID_CONFIG = "ID_CONFIG";
	private static final String ID_DEPORTE = "ID_DEPORTE";
	private static final String MINIMO = "MINIMO";
	private static final String VENTAJA = "VENTAJA";

	private static final long serialVersionUID = 1L;

	public String getDescripcionLinea() {
		return (String) this.getDato(DESCRIPCION_lINEA);
	}

	public Long getIdConfig() {
		return (Long) this.getDato(ID_CONFIG);
	}

	public Long getIdDeporte() {
		return (Long) this.getDato(ID_DEPORTE);
	}

	public BigDecimal getMinimo() {
		return (BigDecimal) this.getDato(MINIMO);
	}

	public BigDecimal getVentaja() {
		return (BigDecimal) this.getDato(VENTAJA);
	}

	public void setDescripcionLinea(String descripcionLinea) {
		this.setDato(DESCRIPCION_lINEA, descripcionLinea);
	}

	public void setIdConfig(Long idConfig) {
		this.setDato(ID_CONFIG, idConfig);
	}

	public void setIdDeporte(Long idDeporte) {
		this.setDato(ID_DEPORTE, idDeporte);
	}

	public void setMinimo(BigDecimal minimo) {
		this.setDato(MINIMO, minimo);
	}

	public void setVentaja(BigDecimal ventaja) {
		this.setDato(VENTAJA, ventaja);
	}

}
