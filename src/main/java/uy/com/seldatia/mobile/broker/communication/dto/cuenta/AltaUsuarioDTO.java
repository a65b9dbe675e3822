/*
 * Holds the string fields of an account-creation request, from usuario and clave to urlActivacion,
 * and derives a validation string from three of them. It extends ValidacionHashDTO rather than the
 * credentials base class, so no auth token enters the hash.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

public class AltaUsuarioDTO extends ValidacionHashDTO implements Serializable {

	private static final long serialVersionUID = -5013594150125598141L;

	private String clave;

	private String correo;

	private String documento;

	/**
	 * Kept as a plain string; no date format is parsed or checked here.
	 */
	private String fechaNacimiento;

	private String numSerieDocumento;

	private String origen;

	private String urlActivacion;

	private String usuario;

	public String getClave() {
		return clave;
	}


	public String getCorreo() {
		return correo;
	}

	public String getDocumento() {
		return documento;
	}

	public String getFechaNacimiento() {
		return fechaNacimiento;
	}


	public String getNumSerieDocumento() {
		return numSerieDocumento;
	}


	public String getOrigen() {
		return origen;
	}

	public String getUrlActivacion() {
		return urlActivacion;
	}

	public String getUsuario() {
		return usuario;
	}

	/**
	 * Hidden from Jackson, so the derived string is not written as a JSON property. It joins
	 * usuario, documento and correo with no separator. A null in any of the three makes concat
	 * throw NullPointerException.
	 */
	@JsonIgnore
	@Override
	public String getValidationHashCode() {
		return usuario.concat(documento).concat(correo);
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public void setCorreo(String correo) {
		this.correo = correo;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public void setFechaNacimiento(String fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}

	public void setNumSerieDocumento(String numSerieDocumento) {
		this.numSerieDocumento = numSerieDocumento;
	}

	public void setOrigen(String origen) {
		this.origen = origen;
	}

	public void setUrlActivacion(String urlActivacion) {
		this.urlActivacion = urlActivacion;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}




}
