/*
 * Describes one line of a quiniela bet: juego, monto, azar and tipo as raw strings, the
 * NumerosLineaQuinielaDTO entries that make up the line, and an errorCode/errorDesc pair that can
 * report an outcome for this line alone.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales;

import java.io.Serializable;
import java.util.List;

public class LineaQuinielaDTO implements Serializable {

	private static final long serialVersionUID = -7317660390913735261L;
	private String juego;
	/**
	 * Kept as a String, so any numeric parsing or validation happens outside this class.
	 */
	private String monto;
	private String azar;
	private String tipo;
	/**
	 * Package-private rather than private, so classes in this package can read or replace it
	 * without the accessors.
	 */
	List<NumerosLineaQuinielaDTO> listaNumeros;
	private String errorDesc;
	private String errorCode;

	public String getAzar() {
		return azar;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public String getJuego() {
		return juego;
	}

	public List<NumerosLineaQuinielaDTO> getListaNumeros() {
		return listaNumeros;
	}

	public String getMonto() {
		return monto;
	}

	public String getTipo() {
		return tipo;
	}

	public void setAzar(final String azar) {
		this.azar = azar;
	}

	public void setErrorCode(final String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorDesc(final String errorDesc) {
		this.errorDesc = errorDesc;
	}

	public void setJuego(final String juego) {
		this.juego = juego;
	}

	public void setListaNumeros(final List<NumerosLineaQuinielaDTO> listaNumeros) {
		this.listaNumeros = listaNumeros;
	}

	public void setMonto(final String monto) {
		this.monto = monto;
	}

	public void setTipo(final String tipo) {
		this.tipo = tipo;
	}
}
