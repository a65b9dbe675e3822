package uy.com.seldatia.mobile.dto.validacion;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

// Define comportamiento en los DTOs del request para que puedan tener firma
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ValidacionHashDTO {

	/**
	 * Unknown incoming properties are ignored, so extra fields never fail deserialization.
	 */
	private String hash;
	
	public String getHash() {
		return hash;
	}

	/**
	 * Excluded from JSON; each subclass decides which values the hash is computed over.
	 */
	@JsonIgnore
	public abstract String getValidationHashCode();

	public void setHash(String hash) {
		this.hash = hash;
	}

}
