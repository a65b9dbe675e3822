/*
 * Serializable identifier pair for annulling a POS transaction: POS id and transaction id.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class AnularDTO implements Serializable {

    private int idPos;
	
    private String idTransaccion;

    public int getIdPos() {
		return idPos;
	}

	public String getIdTransaccion() {
		return idTransaccion;
	}

	public void setIdPos(int idPos) {
		this.idPos = idPos;
	}

	public void setIdTransaccion(String idTransaccion) {
		this.idTransaccion = idTransaccion;
	}

	@Override
	public String toString() {
		return "AnularDTO [idTransaccion=" + idTransaccion + ", idPos=" + idPos + "]";
	}
}
