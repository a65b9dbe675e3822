/*
 * A holder for one option's data string and a flag saying whether it is marked as the winner. The
 * class also provides a readable toString.
 */
package uy.com.seldatia.livebet.communication.dto;

public class OpcionesLiquidarLiveDTO {

	private String dataOpcion;

	private boolean marcadaGanadora;

	public String getDataOpcion() {
		return dataOpcion;
	}

	public boolean isMarcadaGanadora() {
		return marcadaGanadora;
	}

	public void setDataOpcion(String dataOpcion) {
		this.dataOpcion = dataOpcion;
	}

	public void setMarcadaGanadora(boolean marcadaGanadora) {
		this.marcadaGanadora = marcadaGanadora;
	}

	@Override
	public String toString() {
		// The output has the form "OpcionesLiquidarLiveDTO [marcadaGanadora=true,
		// dataOpcion=abc]". The flag is printed first, even though dataOpcion is declared first.
		return "OpcionesLiquidarLiveDTO [marcadaGanadora=" + marcadaGanadora + ", dataOpcion=" + dataOpcion + "]";
	}
}
