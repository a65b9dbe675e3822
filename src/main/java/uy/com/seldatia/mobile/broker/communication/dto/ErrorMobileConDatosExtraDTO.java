package uy.com.seldatia.mobile.broker.communication.dto;

import java.io.Serializable;

/**
 * An error response with the responseCode and message of ServiceResponseDTO, plus a creation hash.
 */
public class ErrorMobileConDatosExtraDTO extends ServiceResponseDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String creationHash;
	
	/**
	 * Obtiene el hash de creación del mensaje
	 * 
	 * @return hash de creación del mensaje
	 */
	public String getCreationHash() {
		return creationHash;
	}
	
	/**
	 * Setea el hash de creación del mensaje
	 * 
	 * @param creationHash
	 *            hash de creación del mensaje
	 */
	public void setCreationHash(String creationHash) {
		this.creationHash = creationHash;
	}
	
}
