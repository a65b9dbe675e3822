package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

/**
 * Refers to its selection only by id, not by a Selection object, so linking the two means matching
 * on that id.
 */
public class SelectionResult implements Serializable {

	/**
	 * Kept at 1 so earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private ResultStatus resultStatus;

	private long selectionId;

	// @formatter:off
	/**
	 * Resultado completo para la selecci√≥n de un evento. Estado = "" (no se ha publicado
	 * resultado), "Settled" (se resolvi√≥), "NoResult" (mercado anulado)
	 *
	 * @return Resultado completo para la selecci√≥n de un evento. Estado = ""
	 *         (no se ha publicado resultado), "Settled" (se resolvi√≥), "NoResult"
	 *         (mercado anulado)
	 */
	// @formatter:on
	public ResultStatus getResultStatus() {
		// Null when never set, which is not the same as any ResultStatus constant.
		return resultStatus;
	}

	// @formatter:off
	/**
	 * Id de selecci√≥n (por ejemplo, 651737). Este es √∫nico en todos los mercados y
	 * eventos
	 *
	 * @return Id de selecci√≥n (por ejemplo, 651737). Este es √∫nico en todos los mercados y
	 *         eventos
	 */
	// @formatter:on
	public long getSelectionId() {
		// Reads 0 when never set, so 0 cannot be used as a real selection id.
		return selectionId;
	}

	// @formatter:off
	/**
	 * Resultado completo para la selecci√≥n de un evento. Estado = "" (no se ha publicado
	 * resultado), "Settled" (se resolvi√≥), "NoResult" (mercado anulado)
	 *
	 * @param resultStatus Resultado completo para la selecci√≥n de un evento. Estado = ""
	 *            (no se ha publicado resultado), "Settled" (se resolvi√≥), "NoResult"
	 *            (mercado anulado)
	 */
	// @formatter:on
	public void setResultStatus(ResultStatus resultStatus) {
		this.resultStatus = resultStatus;
	}

	// @formatter:off
	/**
	 * Id de selecci√≥n (por ejemplo, 651737). Este es √∫nico en todos los mercados y
	 * eventos
	 *
	 * @param selectionId Id de selecci√≥n (por ejemplo, 651737). Este es √∫nico en todos
	 *            los mercados y eventos
	 */
	// @formatter:on
	public void setSelectionId(long selectionId) {
		this.selectionId = selectionId;
	}

}
