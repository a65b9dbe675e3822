package uy.com.seldatia.mobile.broker.communication.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Modelo base para los DTO que llevan un hash de validación, de modo que se pueda detectar tráfico que ha sido
 * alterado.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ValidacionHashDTO {
	
	private String hash;
	
	public String getHash() {
		return hash;
	}
	
	/**
	 * Obtiene el string que sirve como semilla para la construccion del hash.
	 * 
	 * @return semilla del hash
	 */
	public abstract String getValidationHashCode();
	
	/**
	 * This only stores the value. Nothing in this class computes the hash or checks it against
	 * getValidationHashCode.
	 */
	public void setHash(String hash) {
		this.hash = hash;
	}
	
	/**
	 * Asigna la semilla para la generación del hash.
	 */
	public void setValidationHashCode() {}
	
}
