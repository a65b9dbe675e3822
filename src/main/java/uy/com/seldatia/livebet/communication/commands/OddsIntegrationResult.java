/*
 * Holds one String payload under a fixed key in the data inherited from WebResult, so getData
 * returns exactly what the last setData call stored.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado que transporta los datos XML de la integracion de cuotas.
 *
 */
@XmlRootElement(name="oddsIntegrationResult")
public class OddsIntegrationResult extends WebResult {
	
	private static final String KEY_XML_DATA = "KEY_DATA";	
	private static final long serialVersionUID = 1L;
	
	
	public String getData() {		
		// The stored entry is cast to String, so any other type placed under KEY_XML_DATA throws
		// ClassCastException here.
		return (String) this.getDato(KEY_XML_DATA);		
	}
	
	public void setData(String data) {
		this.setDato(KEY_XML_DATA, data);
	}
	
	
	
}
