package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A serializable description of one option in a line. It holds an internal id, an external id
 * string, a type, a dividend, active and resultado flags, and a void factor. Every accessor is a
 * plain field read or write with no validation.
 */
public class OpcionDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private boolean activo;
	
	/**
	 * The dividend is null until set, while the numeric fields default to 0.
	 */
	private BigDecimal dividendo;
	
	private long id;
	
	/**
	 * The external id is kept as a String next to the numeric id. The two are independent fields,
	 * and nothing here links them.
	 */
	private String idext;

	/**
	 * The resultado flag is a primitive that defaults to false, so an unset result reads the same
	 * as a false one.
	 */
	private boolean resultado;
	
	private String tipo;
	
	/**
	 * The void factor is a primitive double that defaults to 0.0 and cannot be null. Copying a
	 * null Double into it throws NullPointerException on unboxing.
	 */
	private double voidFactor;
	
	public BigDecimal getDividendo() {
		return dividendo;
	}
	
	public long getId() {
		return id;
	} 
	
	public String getIdext() {
		return idext;
	}
	
	public String getTipo() {
		return tipo;
	}
	
	public double getVoidFactor() {
		return voidFactor;
	}
	
	public boolean isActivo() {
		return activo;
	}

	public boolean isResultado() {
		return resultado;
	}

	public void setActivo(boolean activo) {
		this.activo = activo;
	}

	public void setDividendo(BigDecimal dividendo) {
		this.dividendo = dividendo;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	public void setIdext(String idext) {
		this.idext = idext;
	}
	
	public void setResultado(boolean resultado) {
		this.resultado = resultado;
	}
	
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	
	public void setVoidFactor(double voidFactor) {
		this.voidFactor = voidFactor;
	}

}
