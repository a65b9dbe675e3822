/*
 * Carries per-line figures for one event: for the three outcomes labelled 1, X and 2 it holds an
 * exp, a tot and a neto amount, plus peorCaso, totalApostado, a list of per-option
 * ExposicionOpcionDTO entries, a combined-bets flag and a tipoLinea. It is a plain bean with no
 * arithmetic, so peorCaso and totalApostado are stored exactly as given and are never recomputed
 * from the per-outcome values.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ExposicionDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String descEvento;

	private String descLinea;
	
    /**
     * All nine per-outcome amounts, along with peorCaso and totalApostado, start at
     * BigDecimal.ZERO, so a partly filled instance can be summed or shown without null checks;
     * calling a setter with null still replaces that zero with null.
     */
    private BigDecimal exp1 = BigDecimal.ZERO;
	
	private BigDecimal tot1= BigDecimal.ZERO;
	
	private BigDecimal neto1 = BigDecimal.ZERO;
	
	private BigDecimal expX = BigDecimal.ZERO;

	private BigDecimal totX = BigDecimal.ZERO;

	private BigDecimal netoX = BigDecimal.ZERO;

	private BigDecimal exp2 = BigDecimal.ZERO;

	private BigDecimal tot2 = BigDecimal.ZERO;

	private BigDecimal neto2 = BigDecimal.ZERO;
	
	private BigDecimal peorCaso = BigDecimal.ZERO;
	
	private BigDecimal totalApostado = BigDecimal.ZERO;
	
	/**
	 * Unlike the amounts, this list has no default and stays null until setExposicionesExtra is
	 * called; the getter returns the stored list itself, so changes made through it show in this
	 * object.
	 */
	private List<ExposicionOpcionDTO> exposicionesExtra;
	
	private long idEvento;

	private long idLinea;

	/**
	 * A boxed Boolean, so besides true and false it is null when the combined-bets state was never
	 * set.
	 */
	private Boolean tieneApuestasCombinadas;
	
	private String tipoLinea;
	
	
	public String getDescEvento() {
		return descEvento;
	}

	public String getDescLinea() {
		return descLinea;
	}
	
	public BigDecimal getExp1() {
		return exp1;
	}

	public BigDecimal getExp2() {
		return exp2;
	}

	public BigDecimal getExpX() {
		return expX;
	}

	public List<ExposicionOpcionDTO> getExposicionesExtra() {
		return exposicionesExtra;
	}

	public long getIdEvento() {
		return idEvento;
	}

	public long getIdLinea() {
		return idLinea;
	}
	
	public BigDecimal getNeto1() {
		return neto1;
	}
	
	public BigDecimal getNeto2() {
		return neto2;
	}
	
	public BigDecimal getNetoX() {
		return netoX;
	}

	public BigDecimal getPeorCaso() {
		return peorCaso;
	}
	
	public Boolean getTieneApuestasCombinadas() {
		return tieneApuestasCombinadas;
	}
	
	public String getTipoLinea() {
		return tipoLinea;
	}

	public BigDecimal getTot1() {
		return tot1;
	}

	public BigDecimal getTot2() {
		return tot2;
	}
	
	public BigDecimal getTotX() {
		return totX;
	}
	
	public BigDecimal getTotalApostado() {
		return totalApostado;
	}

	public void setDescEvento(String descEvento) {
		this.descEvento = descEvento;
	}

	public void setDescLinea(String descLinea) {
		this.descLinea = descLinea;
	}

	public void setExp1(BigDecimal exp1) {
		this.exp1 = exp1;
	}

	public void setExp2(BigDecimal exp2) {
		this.exp2 = exp2;
	}

	public void setExpX(BigDecimal expX) {
		this.expX = expX;
	}

	public void setExposicionesExtra(	List<ExposicionOpcionDTO> exposicionesExtra) {
		this.exposicionesExtra = exposicionesExtra;
	}

	public void setIdEvento(long idEvento) {
		this.idEvento = idEvento;
	}

	public void setIdLinea(long idLinea) {
		this.idLinea = idLinea;
	}

	public void setNeto1(BigDecimal neto1) {
		this.neto1 = neto1;
	}

	public void setNeto2(BigDecimal neto2) {
		this.neto2 = neto2;
	}

	public void setNetoX(BigDecimal netoX) {
		this.netoX = netoX;
	}

	public void setPeorCaso(BigDecimal peorCaso) {
		this.peorCaso = peorCaso;
	}
	
	public void setTieneApuestasCombinadas(Boolean tieneApuestasCombinadas) {
		this.tieneApuestasCombinadas = tieneApuestasCombinadas;
	}

	public void setTipoLinea(String tipoLinea) {
		this.tipoLinea = tipoLinea;
	}

	public void setTot1(BigDecimal tot1) {
		this.tot1 = tot1;
	}

	public void setTot2(BigDecimal tot2) {
		this.tot2 = tot2;
	}
	
	public void setTotX(BigDecimal totX) {
		this.totX = totX;
	}

	public void setTotalApostado(BigDecimal totalApostado) {
		this.totalApostado = totalApostado;
	}

	
	

}
