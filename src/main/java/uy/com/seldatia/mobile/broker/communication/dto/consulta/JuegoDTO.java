package uy.com.seldatia.mobile.broker.communication.dto.consulta;

import java.io.Serializable;

/**
 * One quiniela play. The second number and prize sit beside the redoblona flag, but nothing ties
 * them together.
 */
public class JuegoDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Binary floating point, so summed amounts may carry rounding residue.
	 */
	private double importe;
	private String numero;
	/**
	 * The prize is kept as text and is never parsed here.
	 */
	private String premio;
	/**
	 * The class does not require segundoNumero or segundoPremio to be set when this is true, or
	 * empty when it is false.
	 */
	private boolean redoblona;
	private String segundoNumero;
	private String segundoPremio;
	private boolean terminacion;
	
	/**
	 * @return the importe
	 */
	public double getImporte() {
		return importe;
	}
	/**
	 * @return the numero
	 */
	public String getNumero() {
		return numero;
	}
	/**
	 * @return the premio
	 */
	public String getPremio() {
		return premio;
	}
	/**
	 * @return the redoblona
	 */
	public boolean isRedoblona() {
		return redoblona;
	}
	/**
	 * @return the segundoNumero
	 */
	public String getSegundoNumero() {
		return segundoNumero;
	}
	/**
	 * @return the segundoPremio
	 */
	public String getSegundoPremio() {
		return segundoPremio;
	}
	/**
	 * @return the terminacion
	 */
	public boolean isTerminacion() {
		return terminacion;
	}
	/**
	 * @param importe the importe to set
	 */
	public void setImporte(double importe) {
		this.importe = importe;
	}
	/**
	 * @param numero the numero to set
	 */
	public void setNumero(String numero) {
		this.numero = numero;
	}
	/**
	 * @param premio the premio to set
	 */
	public void setPremio(String premio) {
		this.premio = premio;
	}
	/**
	 * @param redoblona the redoblona to set
	 */
	public void setRedoblona(boolean redoblona) {
		this.redoblona = redoblona;
	}
	/**
	 * @param segundoNumero the segundoNumero to set
	 */
	public void setSegundoNumero(String segundoNumero) {
		this.segundoNumero = segundoNumero;
	}
	/**
	 * @param segundoPremio the segundoPremio to set
	 */
	public void setSegundoPremio(String segundoPremio) {
		this.segundoPremio = segundoPremio;
	}
	/**
	 * @param terminacion the terminacion to set
	 */
	public void setTerminacion(boolean terminacion) {
		this.terminacion = terminacion;
	}
	
		
}
