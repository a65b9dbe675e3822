/*
 * One row of a user ranking: position, user name, identity document and its type, counts of bets
 * and hits, and BigDecimal totals for the amount staked, hits, cash-out hits and net amount. The
 * class only stores values; nothing here derives montoNeto from the other totals or keeps the
 * figures consistent with one another.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class InfoRankingUsuariosDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private int cantidadAcierto;
	/**
	 * Boxed Integer, so it can be null when unset, while the primitive counts such as
	 * cantidadAcierto default to 0.
	 */
	private Integer cantidadAciertoCashout;
	private int cantidadApuestas;
	private String documento;
	/**
	 * The BigDecimal fields start as null, not zero, so code that adds or compares them must first
	 * handle a row whose amounts were never set.
	 */
	private BigDecimal montoAciertosCashout;
	private BigDecimal montoNeto;
	private BigDecimal montoTotalAciertos;
	private BigDecimal montoTotalApostado;
	private String nombreUsuario;
	/**
	 * Defaults to 0 until set; nothing here checks that positions are unique or ordered.
	 */
	private int posicion;
	/**
	 * Read together with documento to identify the user's document.
	 */
	private String tipoDocumento;

	public InfoRankingUsuariosDTO() {
	}

	public int getCantidadAcierto() {
		return this.cantidadAcierto;
	}

	public Integer getCantidadAciertoCashout() {
		return this.cantidadAciertoCashout;
	}

	public int getCantidadApuestas() {
		return this.cantidadApuestas;
	}

	public String getDocumento() {
		return this.documento;
	}

	public BigDecimal getMontoAciertosCashout() {
		return this.montoAciertosCashout;
	}

	public BigDecimal getMontoNeto() {
		return this.montoNeto;
	}

	public BigDecimal getMontoTotalAciertos() {
		return this.montoTotalAciertos;
	}

	public BigDecimal getMontoTotalApostado() {
		return this.montoTotalApostado;
	}

	public String getNombreUsuario() {
		return this.nombreUsuario;
	}

	public int getPosicion() {
		return this.posicion;
	}

	public String getTipoDocumento() {
		return this.tipoDocumento;
	}

	public void setCantidadAcierto(int cantidadAcierto) {
		this.cantidadAcierto = cantidadAcierto;
	}

	public void setCantidadAciertoCashout(Integer cantidadAciertoCashout) {
		this.cantidadAciertoCashout = cantidadAciertoCashout;
	}

	public void setCantidadApuestas(int cantidadApuestas) {
		this.cantidadApuestas = cantidadApuestas;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public void setMontoAciertosCashout(BigDecimal montoAciertosCashout) {
		this.montoAciertosCashout = montoAciertosCashout;
	}

	public void setMontoNeto(BigDecimal montoNeto) {
		this.montoNeto = montoNeto;
	}

	public void setMontoTotalAciertos(BigDecimal montoTotalAciertos) {
		this.montoTotalAciertos = montoTotalAciertos;
	}

	public void setMontoTotalApostado(BigDecimal montoTotalApostado) {
		this.montoTotalApostado = montoTotalApostado;
	}

	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}

	public void setPosicion(int posicion) {
		this.posicion = posicion;
	}

	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
}
