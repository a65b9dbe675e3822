/*
 * Gathers the data for a deposit charged to a debit card: bank, country and currency as CodeTO,
 * amount, date, invoice and transaction ids, service data, a note and two URLs. It only holds
 * values, and every getter and setter reads or writes its field directly.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import framework.communication.codelist.data.CodeTO;
import framework.communication.data.AbstractTO;

import java.math.BigDecimal;
import java.util.Date;

public class DatosDepositoTarjetaDebitoDTO extends AbstractTO {
	
	private	CodeTO		banco;
	/**
	 * consumidorFinal, cuentaId, idFacturaBancaria and txbancid are primitives, so they read 0
	 * until set and can never be null.
	 */
	private	int			consumidorFinal;
	private	int			cuentaId;
	/**
	 * The same Date instance is handed in and out, so changes made to it elsewhere show up here.
	 */
	private	Date		fecha;
	private	long		idFacturaBancaria;
	private	BigDecimal	monto;
	private	String		observ;	
	private	CodeTO		moneda;
	private	String		idOrganismo;
	private	CodeTO		pais;	
	private	String		tipoServicio;
	private	long		txbancid;	
	/**
	 * These two URL fields have no access modifier, so classes in the same package can change them
	 * without the setters.
	 */
	String urlSPE;
	String urlVuelta;
	

	public CodeTO getBanco() {
		return banco;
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


	public long getIdFacturaBancaria() {
		return idFacturaBancaria;
	}


	public String getIdOrganismo() {
		return idOrganismo;
	}


	public CodeTO getMoneda() {
		return moneda;
	}


	public BigDecimal getMonto() {
		return monto;
	}


	public String getObserv() {
		return observ;
	}


	public CodeTO getPais() {
		return pais;
	}


	public String getTipoServicio() {
		return tipoServicio;
	}


	public long getTxbancid() {
		return txbancid;
	}
	


	public String getUrlSPE() {
		return urlSPE;
	}


	public String getUrlVuelta() {
		return urlVuelta;
	}


	public void setBanco(CodeTO banco) {
		this.banco = banco;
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


	public void setIdFacturaBancaria(long idFacturaBancaria) {
		this.idFacturaBancaria = idFacturaBancaria;
	}


	public void setIdOrganismo(String idOrganismo) {
		this.idOrganismo = idOrganismo;
	}


	public void setMoneda(CodeTO moneda) {
		this.moneda = moneda;
	}


	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}


	public void setObserv(String observ) {
		this.observ = observ;
	}


	public void setPais(CodeTO pais) {
		this.pais = pais;
	}


	public void setTipoServicio(String tipoServicio) {
		this.tipoServicio = tipoServicio;
	}


	public void setTxbancid(long txbancid) {
		this.txbancid = txbancid;
	}

	public void setUrlSPE(String urlSPE) {
		this.urlSPE = urlSPE;
	}


	public void setUrlVuelta(String urlVuelta) {
		this.urlVuelta = urlVuelta;
	}
	

	
	/**
	 * Serialization identifier; keep it fixed so previously serialized instances still
	 * deserialize.
	 */
	private static final long serialVersionUID = -5562295361641367395L;
}
