/*
 * Holds nroCuenta, nroFactura, nroTxComercio, codRespuesta, textoRespuesta, nroTrxBanred, monto,
 * idMoneda and firma alongside the inherited credentials. Every value, monto included, is kept as
 * text with no parsing or checks. The validation string uses only username, auth token and
 * nroTxComercio.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class BanredConfirmPaymentDTO extends AutenticacionDTO{
	
	private static final long serialVersionUID = -9169322610454606309L;
	private String nroCuenta;
	private String nroFactura;
	private String nroTxComercio;
	private String codRespuesta;
	private String textoRespuesta;
	private String nroTrxBanred;
	private String monto;
	private String idMoneda;
	private String firma;
	
	public BanredConfirmPaymentDTO() {
		super();
	}

	/**
	 * Calls super() first, then sets the nine fields. It does not touch username or auth token, so
	 * getValidationHashCode depends on whatever the base class holds for them.
	 */
	public BanredConfirmPaymentDTO(String nroCuenta, String nroFactura,
			String nroTxComercio, String codRespuesta, String textoRespuesta,
			String nroTrxBanred, String monto, String idMoneda, String firma) {
		super();
		this.nroCuenta = nroCuenta;
		this.nroFactura = nroFactura;
		this.nroTxComercio = nroTxComercio;
		this.codRespuesta = codRespuesta;
		this.textoRespuesta = textoRespuesta;
		this.nroTrxBanred = nroTrxBanred;
		this.monto = monto;
		this.idMoneda = idMoneda;
		this.firma = firma;
	}

	
	public String getCodRespuesta() {
		return codRespuesta;
	}

	public String getFirma() {
		return firma;
	}

	public String getIdMoneda() {
		return idMoneda;
	}

	public String getMonto() {
		return monto;
	}

	public String getNroCuenta() {
		return nroCuenta;
	}

	public String getNroFactura() {
		return nroFactura;
	}

	public String getNroTrxBanred() {
		return nroTrxBanred;
	}

	public String getNroTxComercio() {
		return nroTxComercio;
	}
	
	public String getTextoRespuesta() {
		return textoRespuesta;
	}
	
	/**
	 * Hidden from Jackson. With username "u1", token "t1" and nroTxComercio "55" it returns
	 * "u1t155". codRespuesta, firma and monto are not included, and a null nroTxComercio throws
	 * NullPointerException.
	 */
	@JsonIgnore
	@Override
	public String getValidationHashCode() {
		return getUsername()
				.concat(getAuthToken())
				.concat(nroTxComercio);
	}
	
	public void setCodRespuesta(String codRespuesta) {
		this.codRespuesta = codRespuesta;
	}

	public void setFirma(String firma) {
		this.firma = firma;
	}

	public void setIdMoneda(String idMoneda) {
		this.idMoneda = idMoneda;
	}

	public void setMonto(String monto) {
		this.monto = monto;
	}

	public void setNroCuenta(String nroCuenta) {
		this.nroCuenta = nroCuenta;
	}

	public void setNroFactura(String nroFactura) {
		this.nroFactura = nroFactura;
	}

	public void setNroTrxBanred(String nroTrxBanred) {
		this.nroTrxBanred = nroTrxBanred;
	}

	public void setNroTxComercio(String nroTxComercio) {
		this.nroTxComercio = nroTxComercio;
	}
	
	public void setTextoRespuesta(String textoRespuesta) {
		this.textoRespuesta = textoRespuesta;
	}
}
