package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Clase auxiliar para solicitar las autorizaciones para una lista de apuestas
 */
public class SolicitudAutorizacionTO implements Serializable {

	/** Lista de apuestas */
	private List<ApuestaDTO> apuestasDTO;
	/** Informacion de localizacion */
	private LocalizacionDTO localizacionDTO;

	/**
	 * Obtiene la lista de apuestas
	 * 
	 * @return apuestasDTO
	 */
	public List<ApuestaDTO> getApuestasDTO() {
		// Returns the stored list itself. It is null until set.
		return this.apuestasDTO;
	}

	/**
	 * Obtiene la informacion de localizacion.
	 * 
	 * @return localizacionDTO
	 */
	public LocalizacionDTO getLocalizacionDTO() {
		return this.localizacionDTO;
	}

	/**
	 * Setea el valor de apuestasDTO.
	 * 
	 * @param apuestasDTO
	 *            .
	 */
	public void setApuestasDTO(List<ApuestaDTO> apuestasDTO) {
		// Stored by reference, so later changes by the caller are visible here.
		this.apuestasDTO = apuestasDTO;
	}

	/**
	 * Setea el valor de localizacionDTO.
	 * 
	 * @param localizacionDTO
	 *            .
	 */
	public void setLocalizacionDTO(LocalizacionDTO localizacionDTO) {
		this.localizacionDTO = localizacionDTO;
	}

}
