/*
 * Result holder that response types extend, holding an int outcome, a tipoResultado code and a
 * message, with the constants RESULTADO_OK (1) and RESULTADO_ERROR (-1).
 */
package uy.com.seldatia.mobile.broker.communication.dto.generico;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.constantes.CodigoResultado;

public class ResultadoDTO extends CodigoResultado implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public static final int RESULTADO_ERROR = -1;
	public static final int RESULTADO_OK = 1;

	/**
	 * Defaults to 0 until set, which matches neither RESULTADO_OK nor RESULTADO_ERROR, so an unset
	 * result reads as neither outcome.
	 */
	private int resultado;
	private int tipoResultado;
	private String mensaje;

	/*
	 * Metodos Get
	 */

	public String getMensaje() {
		return this.mensaje;
	}

	public int getResultado() {
		return this.resultado;
	}

	public int getTipoResultado() {
		return this.tipoResultado;
	}

	/*
	 * Metodos Set
	 */

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	public void setResultado(int resultado) {
		this.resultado = resultado;
	}

	public void setTipoResultado(int tipoResultado) {
		this.tipoResultado = tipoResultado;
	}

}
