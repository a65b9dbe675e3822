/*
 * Pairs one ApuestaDTO with a LocalizacionDTO; it does not implement Serializable, and both
 * references start null and are stored as given.
 */
package uy.com.seldatia.livebet.communication.dto;

public class ApuestaConLocalizacionDTO {
	private ApuestaDTO apuesta;
	private LocalizacionDTO localizacion;

	public ApuestaDTO getApuesta() {
		return apuesta;
	}

	public LocalizacionDTO getLocalizacion() {
		return localizacion;
	}

	public void setApuesta(ApuestaDTO apuesta) {
		this.apuesta = apuesta;
	}

	public void setLocalizacion(LocalizacionDTO localizacion) {
		this.localizacion = localizacion;
	}
}
