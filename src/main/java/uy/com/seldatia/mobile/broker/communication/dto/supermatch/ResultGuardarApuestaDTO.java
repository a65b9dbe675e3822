/*
 * Holds the outcome of a save request as a numeric operation code, a text description of that
 * outcome and a play code string, each set and read through plain accessors.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

public class ResultGuardarApuestaDTO extends AbstractTO {

	private static final long serialVersionUID = 1881336226958653245L;
	
	/**
	 * As a primitive int, this reads 0 until setCodOperacion is called, so an unset code cannot be
	 * told apart from a real 0.
	 */
	private int codOperacion;
	private String descOperacion;
	private String codigoJugada;
	
	public int getCodOperacion() {
		return codOperacion;
	}
	public String getCodigoJugada() {
		return codigoJugada;
	}
	public String getDescOperacion() {
		return descOperacion;
	}
	public void setCodOperacion(int codOperacion) {
		this.codOperacion = codOperacion;
	}
	public void setCodigoJugada(String codigoJugada) {
		this.codigoJugada = codigoJugada;
	}
	public void setDescOperacion(String descOperacion) {
		this.descOperacion = descOperacion;
	}

}
