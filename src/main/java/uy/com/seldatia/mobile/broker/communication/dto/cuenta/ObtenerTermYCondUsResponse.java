/*
 * Response about terms and conditions: whether acceptance is mandatory, whether the user is up to
 * date, the two document links, a message and a version. Both link fields are bound by Jackson
 * under snake_case JSON names.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ObtenerTermYCondUsResponse {

	private boolean obligatorio;

	private boolean actualizado;

	/**
	 * Maps the JSON key url_terminos to this field. Renaming the field leaves the key unchanged,
	 * but editing the annotation value changes it.
	 */
	@JsonProperty("url_terminos")
	private String urlTerminos;

	@JsonProperty("url_condiciones")
	private String urlCondiciones;

	private String mensaje;

	private Integer version;

	public String getMensaje() {
		return this.mensaje;
	}

	public String getUrlCondiciones() {
		return this.urlCondiciones;
	}

	public String getUrlTerminos() {
		return this.urlTerminos;
	}

	public Integer getVersion() {
		return this.version;
	}

	public boolean isActualizado() {
		return this.actualizado;
	}

	public boolean isObligatorio() {
		return this.obligatorio;
	}

	public void setActualizado(final boolean actualizado) {
		this.actualizado = actualizado;
	}

	public void setMensaje(final String mensaje) {
		this.mensaje = mensaje;
	}

	public void setObligatorio(final boolean obligatorio) {
		this.obligatorio = obligatorio;
	}

	public void setUrlCondiciones(final String urlCondiciones) {
		this.urlCondiciones = urlCondiciones;
	}

	public void setUrlTerminos(final String urlTerminos) {
		this.urlTerminos = urlTerminos;
	}

	public void setVersion(final Integer version) {
		this.version = version;
	}
}
