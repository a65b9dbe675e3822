/*
 * Result that carries the lobby URL, client and channel for the virtual scratch-card web view. It
 * can be built empty and filled by setters, or built from all three values at once.
 */
package uy.com.seldatia.mobile.broker.communication.dto.raspaditavirtual;

import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;

public class WebParamsDTO extends ResultadoDTO{
	
	private static final long serialVersionUID = -2627481029088915986L; 
	private String url_lobby;
	private String cliente;
	private int canal;

	public WebParamsDTO(){
		
	}
	
	/**
	 * Leaves the inherited result fields at their defaults, so resultado stays 0 until it is set.
	 */
	public WebParamsDTO(String url_lobby, String cliente, int canal) {
		super();
		this.url_lobby = url_lobby;
		this.cliente = cliente;
		this.canal = canal;
	}

	public int getCanal() {
		return canal;
	}
	
	public String getCliente() {
		return cliente;
	}

	public String getUrl_lobby() {
		return url_lobby;
	}


	public void setCanal(int canal) {
		this.canal = canal;
	}
	
	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public void setUrl_lobby(String url_lobby) {
		this.url_lobby = url_lobby;
	}

	@Override
	public String toString() {
		// Prints only the three fields of this class, not the inherited result or message.
		return "WebParamsDTO [url_lobby = " + url_lobby + ", cliente = " + cliente + ", canal = " + canal + "]";
	}
}
