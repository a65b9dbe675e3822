/*
 * Carries fifteen plain string values for five draw groups, Oro, QuinielaN, QuinielaV, TombolaN
 * and TombolaV, each with a lower limit, an upper limit and a sorteo value. The accessors only
 * store and return the strings: nothing is parsed, checked or ordered, so a caller must not assume
 * a lower limit is below its upper limit or that any value is set, since every field starts as
 * null.
 */
package uy.com.seldatia.mobile.broker.communication.dto.consulta;

public class HorariosSorteosDTO {
	
	/**
	 * Lower limits, one per group, held as text, so any parsing into times or numbers happens in
	 * whatever code reads them.
	 */
	private String limInfApuestasOro;
	private String limInfApuestasQuinielaN;
	private String limInfApuestasQuinielaV;
	private String limInfApuestasTombolaN;
	private String limInfApuestasTombolaV;
	/**
	 * Upper limits, in the same group order as the lower limits; no code here relates a pair, so
	 * keeping them consistent falls to whoever fills the object.
	 */
	private String limSupApuestasOro;
	private String limSupApuestasQuinielaN;
	private String limSupApuestasQuinielaV;
	private String limSupApuestasTombolaN;
	private String limSupApuestasTombolaV;
	/**
	 * Sorteo values for the same five groups, stored independently of the two limit fields.
	 */
	private String sorteoOro;
	private String sorteoQuinielaN;
	private String sorteoQuinielaV;
	private String sorteoTombolaN;
	private String sorteoTombolaV;
	
	
	
	/**
	 * Getters return the stored reference as is, null when its setter was never called.
	 */
	public String getLimInfApuestasOro() {
		return limInfApuestasOro;
	}
	public String getLimInfApuestasQuinielaN() {
		return limInfApuestasQuinielaN;
	}
	public String getLimInfApuestasQuinielaV() {
		return limInfApuestasQuinielaV;
	}
	public String getLimInfApuestasTombolaN() {
		return limInfApuestasTombolaN;
	}
	public String getLimInfApuestasTombolaV() {
		return limInfApuestasTombolaV;
	}
	public String getLimSupApuestasOro() {
		return limSupApuestasOro;
	}
	public String getLimSupApuestasQuinielaN() {
		return limSupApuestasQuinielaN;
	}
	public String getLimSupApuestasQuinielaV() {
		return limSupApuestasQuinielaV;
	}
	public String getLimSupApuestasTombolaN() {
		return limSupApuestasTombolaN;
	}
	public String getLimSupApuestasTombolaV() {
		return limSupApuestasTombolaV;
	}
	public String getSorteoOro() {
		return sorteoOro;
	}
	public String getSorteoQuinielaN() {
		return sorteoQuinielaN;
	}
	public String getSorteoQuinielaV() {
		return sorteoQuinielaV;
	}
	public String getSorteoTombolaN() {
		return sorteoTombolaN;
	}
	public String getSorteoTombolaV() {
		return sorteoTombolaV;
	}
	/**
	 * Setters overwrite without validation; passing null clears the value.
	 */
	public void setLimInfApuestasOro(String limInfApuestasOro) {
		this.limInfApuestasOro = limInfApuestasOro;
	}
	public void setLimInfApuestasQuinielaN(String limInfApuestasQuinielaN) {
		this.limInfApuestasQuinielaN = limInfApuestasQuinielaN;
	}
	public void setLimInfApuestasQuinielaV(String limInfApuestasQuinielaV) {
		this.limInfApuestasQuinielaV = limInfApuestasQuinielaV;
	}
	public void setLimInfApuestasTombolaN(String limInfApuestasTombolaN) {
		this.limInfApuestasTombolaN = limInfApuestasTombolaN;
	}
	public void setLimInfApuestasTombolaV(String limInfApuestasTombolaV) {
		this.limInfApuestasTombolaV = limInfApuestasTombolaV;
	}
	public void setLimSupApuestasOro(String limSupApuestasOro) {
		this.limSupApuestasOro = limSupApuestasOro;
	}
	public void setLimSupApuestasQuinielaN(String limSupApuestasQuinielaN) {
		this.limSupApuestasQuinielaN = limSupApuestasQuinielaN;
	}
	public void setLimSupApuestasQuinielaV(String limSupApuestasQuinielaV) {
		this.limSupApuestasQuinielaV = limSupApuestasQuinielaV;
	}
	public void setLimSupApuestasTombolaN(String limSupApuestasTombolaN) {
		this.limSupApuestasTombolaN = limSupApuestasTombolaN;
	}
	public void setLimSupApuestasTombolaV(String limSupApuestasTombolaV) {
		this.limSupApuestasTombolaV = limSupApuestasTombolaV;
	}
	public void setSorteoOro(String sorteoOro) {
		this.sorteoOro = sorteoOro;
	}
	public void setSorteoQuinielaN(String sorteoQuinielaN) {
		this.sorteoQuinielaN = sorteoQuinielaN;
	}
	public void setSorteoQuinielaV(String sorteoQuinielaV) {
		this.sorteoQuinielaV = sorteoQuinielaV;
	}
	public void setSorteoTombolaN(String sorteoTombolaN) {
		this.sorteoTombolaN = sorteoTombolaN;
	}
	public void setSorteoTombolaV(String sorteoTombolaV) {
		this.sorteoTombolaV = sorteoTombolaV;
	}
	

}
