/*
 * Payload holding an int idPos and a boolean procesador, which default to 0 and false until set;
 * no serialVersionUID is declared.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class KeepAliveDTO implements Serializable {

	private int idPos;
	private boolean procesador;

	public KeepAliveDTO() {
	}

	public int getIdPos() {
		return this.idPos;
	}

	public boolean isProcesador() {
		return this.procesador;
	}

	public void setIdPos(int idPos) {
		this.idPos = idPos;
	}

	public void setProcesador(boolean procesador) {
		this.procesador = procesador;
	}

}
