/*
 * Carries a list of bet ids and an int operacion code as a serializable bean; the list is stored
 * and returned as the same reference and stays null until set.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.List;

public class FormaCancelarAptDto implements Serializable {

	private List<Long> idApuestas;

	private int operacion;

	public List<Long> getIdApuestas() {
		return idApuestas;
	}

	public int getOperacion() {
		return operacion;
	}

	public void setIdApuestas(List<Long> idApuestas) {
		this.idApuestas = idApuestas;
	}

	public void setOperacion(int operacion) {
		this.operacion = operacion;
	}

}
