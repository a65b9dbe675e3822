/*
 * Records a bank transfer: bank, country and currency as CodeTO, plus amount, user name, transfer
 * number and date. All fields start null and change only through the setters.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import framework.communication.codelist.data.CodeTO;
import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

public class DatosTransferenciaBancariaDTO extends AbstractTO {

	private	CodeTO	banco;
	/**
	 * Kept as a String rather than a Date, so no parsing or format check happens here.
	 */
	private String	fecha;
	private CodeTO	moneda;
	/**
	 * A BigDecimal keeps the exact decimal amount, including its scale.
	 */
	private	BigDecimal	monto;
	
	private	String	nomUsuario;
	private	String	nroTransferencia;	
	private	CodeTO	pais;
	
	public CodeTO getBanco() {
		return banco;
	}

	public String getFecha() {
		return fecha;
	}


	public CodeTO getMoneda() {
		return moneda;
	}


	public BigDecimal getMonto() {
		return monto;
	}


	public String getNomUsuario() {
		return nomUsuario;
	}


	public String getNroTransferencia() {
		return nroTransferencia;
	}


	public CodeTO getPais() {
		return pais;
	}


	public void setBanco(CodeTO banco) {
		this.banco = banco;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}


	public void setMoneda(CodeTO moneda) {
		this.moneda = moneda;
	}


	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}


	public void setNomUsuario(String nomUsuario) {
		this.nomUsuario = nomUsuario;
	}


	public void setNroTransferencia(String nroTransferencia) {
		this.nroTransferencia = nroTransferencia;
	}


	public void setPais(CodeTO pais) {
		this.pais = pais;
	}

	/**
	 * Serialization identifier; changing it breaks reading of earlier serialized instances.
	 */
	private static final long serialVersionUID = -5566695361641767395L;
}
