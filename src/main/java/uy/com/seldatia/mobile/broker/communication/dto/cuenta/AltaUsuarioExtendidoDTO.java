/*
 * Extended account-creation form with the same string fields as AltaUsuarioDTO, plus nombres,
 * apellidos, telefono, departamento, localidad, codigoVerificacion and a recibirNoticias flag. The
 * validation string still uses only usuario, documento and correo, so the extra fields can change
 * without changing it. toString lists every field except codigoVerificacion.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

public class AltaUsuarioExtendidoDTO extends ValidacionHashDTO implements Serializable {

	private static final long serialVersionUID = -5013594150125598141L;

	private String apellidos;
	private String clave;
	/**
	 * This value appears in neither the validation string nor toString.
	 */
	private String codigoVerificacion;
	private String correo;
	private String departamento;
	private String documento;
	private String fechaNacimiento;
	private String localidad;
	private String nombres;
	private String numSerieDocumento;
	private String origen;
	/**
	 * Primitive boolean, so it reads false when it was never set.
	 */
	private boolean recibirNoticias;
	private String telefono;
	private String urlActivacion;
	private String usuario;

	public String getApellidos() {
		return apellidos;
	}

	public String getClave() {
		return clave;
	}


	public String getCodigoVerificacion() {
		return codigoVerificacion;
	}

	public String getCorreo() {
		return correo;
	}

	public String getDepartamento() {
		return departamento;
	}

	public String getDocumento() {
		return documento;
	}

	public String getFechaNacimiento() {
		return fechaNacimiento;
	}


	public String getLocalidad() {
		return localidad;
	}

	public String getNombres() {
		return nombres;
	}


	public String getNumSerieDocumento() {
		return numSerieDocumento;
	}


	public String getOrigen() {
		return origen;
	}

	public String getTelefono() {
		return telefono;
	}

	public String getUrlActivacion() {
		return urlActivacion;
	}

	public String getUsuario() {
		return usuario;
	}

	/**
	 * Excluded from Jackson output. For usuario "u1", documento "123" and correo "a@b" the result
	 * is "u1123a@b". If any of the three is null, concat throws NullPointerException.
	 */
	@JsonIgnore
	@Override
	public String getValidationHashCode() {
		return usuario.concat(documento).concat(correo);
	}

	public boolean isRecibirNoticias() {
		return recibirNoticias;
	}

	public void setApellidos(String apellidos) {
		this.apellidos = apellidos;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public void setCodigoVerificacion(String codigoVerificacion) {
		this.codigoVerificacion = codigoVerificacion;
	}

	public void setCorreo(String correo) {
		this.correo = correo;
	}

	public void setDepartamento(String departamento) {
		this.departamento = departamento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public void setFechaNacimiento(String fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	public void setNombres(String nombres) {
		this.nombres = nombres;
	}

	public void setNumSerieDocumento(String numSerieDocumento) {
		this.numSerieDocumento = numSerieDocumento;
	}

	public void setOrigen(String origen) {
		this.origen = origen;
	}

	public void setRecibirNoticias(boolean recibirNoticias) {
		this.recibirNoticias = recibirNoticias;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public void setUrlActivacion(String urlActivacion) {
		this.urlActivacion = urlActivacion;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	/**
	 * Builds a bracketed name=value list in a fixed order that differs from the declaration order.
	 * Null fields print as "null", and the boolean prints as true or false.
	 */
	@Override
	public String toString() {
		return "AltaUsuarioExtendidoDTO [usuario=" + usuario + ", clave=" + clave + ", documento=" + documento
				+ ", fechaNacimiento=" + fechaNacimiento + ", correo=" + correo + ", urlActivacion=" + urlActivacion
				+ ", origen=" + origen + ", numSerieDocumento=" + numSerieDocumento + ", nombres=" + nombres
				+ ", apellidos=" + apellidos + ", telefono=" + telefono + ", departamento=" + departamento
				+ ", localidad=" + localidad + ", recibirNoticias=" + recibirNoticias + "]";
	}




}
