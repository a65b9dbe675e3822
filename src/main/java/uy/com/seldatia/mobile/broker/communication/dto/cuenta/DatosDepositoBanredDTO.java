/*
 * Gathers the data for a deposit: action, merchant code, amount, currency, date, invoice and
 * merchant transaction numbers, return URLs, version, signature and target URLs. It only holds
 * values, with getters and setters and no constructor that takes arguments.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import framework.communication.codelist.data.CodeTO;
import framework.communication.data.AbstractTO;

import java.math.BigDecimal;
import java.util.Date;

public class DatosDepositoBanredDTO extends AbstractTO {

	private	String		accion;	
	/**
	 * consumidorFinal, cuentaId, nroFactura and nroTxComercio are primitives, so they read 0 until
	 * set and an unset value cannot be told apart from a real 0.
	 */
	private	int			consumidorFinal;
	/**
	 * Stored as a mutable Date; getFecha and setFecha pass the same object through, so changing it
	 * outside also changes this DTO.
	 */
	private	Date		fecha;
	private	String		codComercio;
	private	int			cuentaId;
	private	BigDecimal	monto;
	/**
	 * The currency travels as a CodeTO rather than the plain string used by the payment request
	 * types.
	 */
	private	CodeTO		moneda;
	private	long		nroFactura;
	private	long		nroTxComercio;	
	private	String		urlVueltaError;
	private	String		urlVueltaOk;	
	private	String		version;	
	private	String		urlSPE;
	private	String		urlBack;
	/**
	 * Stored and returned exactly as given; nothing in this class computes or checks the
	 * signature.
	 */
	private	String		firma;	

	public String getAccion() {
		return accion;
	}

	public String getCodComercio() {
		return codComercio;
	}

	public int getConsumidorFinal() {
		return consumidorFinal;
	}

	public int getCuentaId() {
		return cuentaId;
	}

	public Date getFecha() {
		return fecha;
	}

	public String getFirma() {
		return firma;
	}

	public CodeTO getMoneda() {
		return moneda;
	}

	public BigDecimal getMonto() {
		return monto;
	}

	public long getNroFactura() {
		return nroFactura;
	}

	public long getNroTxComercio() {
		return nroTxComercio;
	}

	public String getUrlBack() {
		return urlBack;
	}

	public String getUrlSPE() {
		return urlSPE;
	}

	public String getUrlVueltaError() {
		return urlVueltaError;
	}

	public String getUrlVueltaOk() {
		return urlVueltaOk;
	}

	public String getVersion() {
		return version;
	}

	public void setAccion(String accion) {
		this.accion = accion;
	}

	public void setCodComercio(String codComercio) {
		this.codComercio = codComercio;
	}

	public void setConsumidorFinal(int consumidorFinal) {
		this.consumidorFinal = consumidorFinal;
	}

	public void setCuentaId(int cuentaId) {
		this.cuentaId = cuentaId;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public void setFirma(String firma) {
		this.firma = firma;
	}

	public void setMoneda(CodeTO moneda) {
		this.moneda = moneda;
	}

	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}

	public void setNroFactura(long nroFactura) {
		this.nroFactura = nroFactura;
	}

	public void setNroTxComercio(long nroTxComercio) {
		this.nroTxComercio = nroTxComercio;
	}

	public void setUrlBack(String urlBack) {
		this.urlBack = urlBack;
	}

	public void setUrlSPE(String urlSPE) {
		this.urlSPE = urlSPE;
	}

	public void setUrlVueltaError(String urlVueltaError) {
		this.urlVueltaError = urlVueltaError;
	}

	public void setUrlVueltaOk(String urlVueltaOk) {
		this.urlVueltaOk = urlVueltaOk;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	

	
	/**
	 * Declared at the end, but it works like any static field and fixes the serialization identity
	 * of this class.
	 */
	private static final long serialVersionUID = -5566145361641367395L;

	
}
