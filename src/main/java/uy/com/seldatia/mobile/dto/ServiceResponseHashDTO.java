/*
 * Extends ServiceResponseDTO with one more text value, creationHash, which is set and read through
 * a plain setter and getter.
 */
package uy.com.seldatia.mobile.dto;

import uy.com.seldatia.mobile.broker.communication.dto.ServiceResponseDTO;

public class ServiceResponseHashDTO extends ServiceResponseDTO {

	private String creationHash;

	public String getCreationHash() {
		return this.creationHash;
	}

	public void setCreationHash(String creationHash) {
		this.creationHash = creationHash;
	}


}
