/*
 * Serializable bean naming what to query: an event id, a line id and a type string; the ids are
 * primitive longs that read 0 until set.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class ConsultaDividendoDTO implements Serializable {

	private long idEvento;

	private long idLinea;

	private String tipo;

	public long getIdEvento() {
		return idEvento;
	}

	public long getIdLinea() {
		return idLinea;
	}

	public String getTipo() {
		return tipo;
	}

	public void setIdEvento(long idEvento) {
		this.idEvento = idEvento;
	}

	public void setIdLinea(long idLinea) {
		this.idLinea = idLinea;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
}
