/*
 * Holds the result fields of a confirmed payment as plain strings: authorization code, response
 * code, transaction id, invoice number and company transaction number.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import framework.communication.data.AbstractTO;

public class BrouConfirmPaymentDTO extends AbstractTO {

	/**
	 * Serialization identifier; keep it unchanged so stored or transmitted instances stay
	 * readable.
	 */
	private static final long serialVersionUID = -7169322610454606309L;

	/**
	 * All five fields start null and are filled only through their setters, since no constructor
	 * takes values.
	 */
	private	String	codAutorizacion;
	private	String	codRespuesta;
	private	String	idTransaccion;		
	private	String	nroFactura;
	private	String	nroTranEmpresa;	
	
	
	public String getCodAutorizacion() {
		return codAutorizacion;
	}


	public String getCodRespuesta() {
		return codRespuesta;
	}


	public String getIdTransaccion() {
		return idTransaccion;
	}


	public String getNroFactura() {
		return nroFactura;
	}


	public String getNroTranEmpresa() {
		return nroTranEmpresa;
	}


	public void setCodAutorizacion(String codAutorizacion) {
		this.codAutorizacion = codAutorizacion;
	}


	public void setCodRespuesta(String codRespuesta) {
		this.codRespuesta = codRespuesta;
	}


	public void setIdTransaccion(String idTransaccion) {
		this.idTransaccion = idTransaccion;
	}


	public void setNroFactura(String nroFactura) {
		this.nroFactura = nroFactura;
	}


	public void setNroTranEmpresa(String nroTranEmpresa) {
		this.nroTranEmpresa = nroTranEmpresa;
	}


	
}
