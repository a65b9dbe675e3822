/*
 * A serializable pair holding an option description and its void factor. The class adds a readable
 * toString.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class OpcionExcuidaDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String descripcionOpcion;

	private double voidFactor;

	public String getDescripcionOpcion() {
		return descripcionOpcion;
	}

	public double getVoidFactor() {
		return voidFactor;
	}

	public void setDescripcionOpcion(String descripcionOpcion) {
		this.descripcionOpcion = descripcionOpcion;
	}

	public void setVoidFactor(double voidFactor) {
		this.voidFactor = voidFactor;
	}

	@Override
	public String toString() {
		// The output has the form "[descripcionOpcion=X, voidFactor=0.5]" for description X and
		// factor 0.5. A null description prints as "null".
		return "[descripcionOpcion=" + descripcionOpcion + ", voidFactor=" + voidFactor + "]";
	}
	

}
