/*
 * Holds a version number and a download URL string as a plain mutable bean whose two fields start
 * null.
 */
package uy.com.seldatia.mobile.broker.communication.dto.version;

public class RespuestaCheckVersionDTO {
	
	private Integer numeroVersion;
	
	private String urlDescarga;

	public Integer getNumeroVersion() {
		return numeroVersion;
	}

	public String getUrlDescarga() {
		return urlDescarga;
	}

	public void setNumeroVersion(Integer numeroVersion) {
		this.numeroVersion = numeroVersion;
	}

	public void setUrlDescarga(String urlDescarga) {
		this.urlDescarga = urlDescarga;
	} 
	
}
