package uy.com.seldatia.mobile.broker.communication.dto.gcm;

/**
 * Carries the same draw fields as NotificacionVentaOroDTO but has no timeToLive, no pozosEstimados
 * and no hash. It is not Serializable and has no JSON annotations.
 */
public class NotificacionVentaOroParcial {

	/**
	 * Same value as the constant in NotificacionVentaOroDTO. Nothing in this class reads it.
	 */
	public static final String SEND_NOTIFICATION_SORTEO_ORO = "8";

	private String estimadoOro;

	private String estimadoRevancha;

	private String fechaSorteo;

	private String pozosAcumulados;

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
}
