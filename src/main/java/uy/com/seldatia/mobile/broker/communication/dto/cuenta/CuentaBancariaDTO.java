/*
 * Carries one bank account's ids, account number and display labels together with the inherited
 * authentication fields. Its check string ties the account number to the user's username and
 * token.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class CuentaBancariaDTO extends AutenticacionDTO {

private static final long serialVersionUID = 1L;

	/**
	 * These fields have no access modifier, so other classes in this package can read and write
	 * them directly without the setters.
	 */
	String idMoneda;
	String etiquetaBanco;
	String etiquetaMoneda;
	String etiquetaPais;
	String idBanco;
	String idPais;
	String nroCuenta;
	String etiquetaEstadoCuenta;
	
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
	public void setIdMoneda(String idMoneda) {
		this.idMoneda = idMoneda;
	}
	public void setIdPais(String idPais) {
		this.idPais = idPais;
	}
	public void setNroCuenta(String nroCuenta) {
		this.nroCuenta = nroCuenta;
	}
	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Appends the account number after the username and token, so 'ana', 't1' and '001234'
		// give 'anat1001234'. A null nroCuenta makes concat throw NullPointerException, so set it
		// before this is called.
		return getUsername().concat(getAuthToken()).concat(nroCuenta);
	}
}
