/*
 * Two on/off flags for whether betting is enabled and whether markets are paused. Both default to
 * false until set.
 */
package uy.com.seldatia.livebet.communication.dto.betradaruof;

import java.io.Serializable;

public class HabilitarApuestaDTO implements Serializable {

	private boolean habilitada;
	private boolean pausarMercados;

	public boolean isHabilitada () {
		return habilitada;
	}

	public boolean isPausarMercados () {
		return pausarMercados;
	}

	public void setHabilitada (boolean habilitada) {
		this.habilitada = habilitada;
	}

	public void setPausarMercados (boolean pausarMercados) {
		this.pausarMercados = pausarMercados;
	}
}
