package uy.com.seldatia.mobile.broker.communication.dto.gcm;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

/**
 * Unknown JSON properties are skipped when reading instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificacionVentaOroDTO extends ValidacionHashDTO implements Serializable {

	/**
	 * Same value as the constant in NotificacionVentaOroParcial.
	 */
	public static final String SEND_NOTIFICATION_SORTEO_ORO = "8";
	private static final long serialVersionUID = -2321671086980412866L;

	private String estimadoOro;

	private String estimadoRevancha;

	private String fechaSorteo;

	private String pozosAcumulados;

	/**
	 * A primitive boolean read through isPozosEstimados. It defaults to false when absent.
	 */
	private boolean pozosEstimados;

	private int timeToLive;

	/**
	 * @return the estimadoOro
	 */
	public String getEstimadoOro() {
		return this.estimadoOro;
	}

	/**
	 * @return the estimadoRevancha
	 */
	public String getEstimadoRevancha() {
		return this.estimadoRevancha;
	}

	/**
	 * @return the fechaSorteo
	 */
	public String getFechaSorteo() {
		return this.fechaSorteo;
	}

	/**
	 * @return the pozosAcumulados
	 */
	public String getPozosAcumulados() {
		return this.pozosAcumulados;
	}

	/**
	 * @return the timeToLive
	 */
	public int getTimeToLive() {
		return this.timeToLive;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// Only fechaSorteo plus "8" is hashed, so the estimates, pozosEstimados and timeToLive are
		// not covered. For example, "x" gives "x8". String.valueOf turns a null date into "null",
		// so this never throws.
		return new StringBuilder(String.valueOf(this.getFechaSorteo())).append(SEND_NOTIFICATION_SORTEO_ORO)
				.toString();
	}

	/**
	 * @return the pozosEstimados
	 */
	public boolean isPozosEstimados() {
		return this.pozosEstimados;
	}

	/**
	 * @param estimadoOro
	 *            the estimadoOro to set
	 */
	public void setEstimadoOro(final String estimadoOro) {
		this.estimadoOro = estimadoOro;
	}

	/**
	 * @param estimadoRevancha
	 *            the estimadoRevancha to set
	 */
	public void setEstimadoRevancha(final String estimadoRevancha) {
		this.estimadoRevancha = estimadoRevancha;
	}

	/**
	 * @param fechaSorteo
	 *            the fechaSorteo to set
	 */
	public void setFechaSorteo(final String fechaSorteo) {
		this.fechaSorteo = fechaSorteo;
	}

	/**
	 * @param pozosAcumulados
	 *            the pozosAcumulados to set
	 */
	public void setPozosAcumulados(final String pozosAcumulados) {
		this.pozosAcumulados = pozosAcumulados;
	}

	/**
	 * @param pozosEstimados
	 *            the pozosEstimados to set
	 */
	public void setPozosEstimados(final boolean pozosEstimados) {
		this.pozosEstimados = pozosEstimados;
	}

	/**
	 * @param timeToLive
	 *            the timeToLive to set
	 */
	public void setTimeToLive(final int timeToLive) {
		this.timeToLive = timeToLive;
	}
}
