/*
 * Result of a document-verification attempt: remaining attempts, a message, whether the document
 * was verified and whether the user is blocked.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;

public class RespVerificarDocDTO extends ResultadoDTO {

	private static final long serialVersionUID = 2560390010091871816L;

	private Integer intentosRestantes;
	private String mensaje;
	private Boolean verificado;
	/**
	 * A primitive, so it is false unless set, whereas verificado is a Boolean and may be null.
	 */
	private boolean usuarioBloqueado;

	public Integer getIntentosRestantes() {
		return this.intentosRestantes;
	}

	/**
	 * Overrides the ResultadoDTO accessors to use this class's own mensaje field. By dynamic
	 * dispatch, calls through a ResultadoDTO reference also reach this field.
	 */
	@Override
	public String getMensaje() {
		return this.mensaje;
	}

	public Boolean getVerificado() {
		return this.verificado;
	}

	public boolean isUsuarioBloqueado() {
		return this.usuarioBloqueado;
	}

	public void setIntentosRestantes(final Integer intentosRestantes) {
		this.intentosRestantes = intentosRestantes;
	}

	@Override
	public void setMensaje(final String mensaje) {
		this.mensaje = mensaje;
	}

	public void setUsuarioBloqueado(final boolean usuarioBloqueado) {
		this.usuarioBloqueado = usuarioBloqueado;
	}

	public void setVerificado(final Boolean verificado) {
		this.verificado = verificado;
	}
}
