package uy.com.seldatia.mobile.broker.communication.dto.consulta;

import java.io.Serializable;
import java.util.List;

/**
 * One traditional play: the amount, the numbers bet as text, and a revancha flag.
 */
public class JugadaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private double importe;
	/**
	 * Not initialized, so getNrosApostados returns null until set. The stored list is not copied.
	 */
	private List<String> nrosApostados;
	private boolean revancha;
	
	/**
	 * @return the importe
	 */
	public double getImporte() {
		return importe;
	}
	/**
	 * @return the nrosApostados
	 */
	public List<String> getNrosApostados() {
		return nrosApostados;
	}
	/**
	 * @return the revancha
	 */
	public boolean isRevancha() {
		return revancha;
	}
	/**
	 * @param importe the importe to set
	 */
	public void setImporte(double importe) {
		this.importe = importe;
	}
	/**
	 * @param nrosApostados the nrosApostados to set
	 */
	public void setNrosApostados(List<String> nrosApostados) {
		this.nrosApostados = nrosApostados;
	}
	/**
	 * @param revancha the revancha to set
	 */
	public void setRevancha(boolean revancha) {
		this.revancha = revancha;
	}
	
	
}
