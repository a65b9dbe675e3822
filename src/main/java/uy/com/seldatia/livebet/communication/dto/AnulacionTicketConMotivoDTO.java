/*
 * Request data for cancelling a ticket with a stated reason from a point of sale: ticket number
 * and code, amount, game, reason id, menu option, POS and transaction ids. Setters store values as
 * given and perform no checks.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class AnulacionTicketConMotivoDTO implements Serializable {

	private String codigo;
	private String concentradorPOSId;
	/**
	 * Boxed Boolean, so it has three states: true, false, or null when never set.
	 */
	private Boolean controlTiempoAnulacion;
	private int idJuego;
	private int idMotivoAnulacion;
	private int idPos;
	private String idTransaccion;
	private BigDecimal importe;
	/**
	 * Boxed Long, so null means no ticket number was set, unlike the int fields which default to
	 * 0.
	 */
	private Long numero;
	private int ordenOpcionMenu;

	public String getCodigo() {
		return codigo;
	}

	public String getConcentradorPOSId() {
		return concentradorPOSId;
	}

	public Boolean getControlTiempoAnulacion() {
		return controlTiempoAnulacion;
	}

	public int getIdJuego() {
		return idJuego;
	}

	public int getIdMotivoAnulacion() {
		return idMotivoAnulacion;
	}

	public int getIdPos() {
		return idPos;
	}

	public String getIdTransaccion() {
		return idTransaccion;
	}

	public BigDecimal getImporte() {
		return importe;
	}

	public Long getNumero() {
		return numero;
	}

	public int getOrdenOpcionMenu() {
		return ordenOpcionMenu;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setConcentradorPOSId(String concentradorPOSId) {
		this.concentradorPOSId = concentradorPOSId;
	}

	public void setControlTiempoAnulacion(Boolean controlTiempoAnulacion) {
		this.controlTiempoAnulacion = controlTiempoAnulacion;
	}

	public void setIdJuego(int idJuego) {
		this.idJuego = idJuego;
	}

	public void setIdMotivoAnulacion(int idMotivoAnulacion) {
		this.idMotivoAnulacion = idMotivoAnulacion;
	}

	public void setIdPos(int idPos) {
		this.idPos = idPos;
	}

	public void setIdTransaccion(String idTransaccion) {
		this.idTransaccion = idTransaccion;
	}

	public void setImporte(BigDecimal importe) {
		this.importe = importe;
	}

	public void setNumero(Long numero) {
		this.numero = numero;
	}

	public void setOrdenOpcionMenu(int ordenOpcionMenu) {
		this.ordenOpcionMenu = ordenOpcionMenu;
	}

	@Override
	public String toString() {
		return "AnulacionTicketConMotivoDTO [numero=" + numero + ", codigo=" + codigo + ", idMotivoAnulacion="
				+ idMotivoAnulacion + ", ordenOpcionMenu=" + ordenOpcionMenu + ", idPos=" + idPos + ", idTransaccion="
				+ idTransaccion + "]";
	}
}
