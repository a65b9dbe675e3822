/*
 * Describes one bank account in a response: bank, currency, country and status ids with their
 * labels, plus the account number. It has no authentication fields and no check string.
 * CuentasBancariasRespuestaDTO holds a list of these.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;

public class CuentaBancariaRespuestaDTO implements Serializable {

	/**
	 * Serialization identifier required by Serializable; changing it breaks reading of earlier
	 * serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	private String idBanco; 
	private String idMoneda; 
	private String idPais;
	private String nroCuenta;
    /**
     * The status id is kept next to etiquetaEstadoCuenta, its label, while the request type
     * CuentaBancariaDTO carries only the label.
     */
    private String idEstadoCuenta;
	private String etiquetaBanco;
	private String etiquetaMoneda;	
	private String etiquetaPais; 
	private String etiquetaEstadoCuenta;
	
	
	/**
	 * Every accessor in this class returns or stores its field as is, with no trimming, defaults
	 * or null checks.
	 */
	public String getEtiquetaBanco() {
		return etiquetaBanco;
	}
	
	public String getEtiquetaEstadoCuenta() {
		return etiquetaEstadoCuenta;
	}
	
	public String getEtiquetaMoneda() {
		return etiquetaMoneda;
	}
	
	public String getEtiquetaPais() {
		return etiquetaPais;
	}
	
	public String getIdBanco() {
		return idBanco;
	}
	
	public String getIdEstadoCuenta() {
		return idEstadoCuenta;
	}
	
	public String getIdMoneda() {
		return idMoneda;
	}
	
	public String getIdPais() {
		return idPais;
	}
	
	public String getNroCuenta() {
		return nroCuenta;
	}
	
	public void setEtiquetaBanco(String etiquetaBanco) {
		this.etiquetaBanco = etiquetaBanco;
	}
	
	public void setEtiquetaEstadoCuenta(String etiquetaEstadoCuenta) {
		this.etiquetaEstadoCuenta = etiquetaEstadoCuenta;
	}
	
	public void setEtiquetaMoneda(String etiquetaMoneda) {
		this.etiquetaMoneda = etiquetaMoneda;
	}
	
	public void setEtiquetaPais(String etiquetaPais) {
		this.etiquetaPais = etiquetaPais;
	}
	
	public void setIdBanco(String idBanco) {
		this.idBanco = idBanco;
	}

	public void setIdEstadoCuenta(String idEstadoCuenta) {
		this.idEstadoCuenta = idEstadoCuenta;
	}
	
	public void setIdMoneda(String idMoneda) {
		this.idMoneda = idMoneda;
	}
	
	public void setIdPais(String idPais) {
		this.idPais = idPais;
	}
	
	public void setNroCuenta(String nroCuenta) {
		this.nroCuenta = nroCuenta;
	}

	
}
