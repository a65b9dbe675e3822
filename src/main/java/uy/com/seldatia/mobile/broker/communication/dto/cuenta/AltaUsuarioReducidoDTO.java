/*
 * Shorter account-creation form with usuario, clave, digito, departamento, localidad, origen and a
 * recibirNoticias flag. Its validation string is built from usuario, digito, departamento and
 * localidad, without any auth token.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.ValidacionHashDTO;

public class AltaUsuarioReducidoDTO extends ValidacionHashDTO implements Serializable {

	private static final long serialVersionUID = 5331418034154387289L;

	private String clave;
	private String departamento;
	private String digito;
	private String localidad;
	private String origen;
	private boolean recibirNoticias;
	private String usuario;

	public String getClave() {
		return clave;
	}


	public String getDepartamento() {
		return departamento;
	}

	public String getDigito() {
		return digito;
	}

	public String getLocalidad() {
		return localidad;
	}


	public String getOrigen() {
		return origen;
	}


	public String getUsuario() {
		return usuario;
	}


	/**
	 * Joins usuario, digito, departamento and localidad with no separator, so "u1", "7", "d1" and
	 * "l1" give "u17d1l1". A null among them throws NullPointerException.
	 */
	@Override
	public String getValidationHashCode() {
		return usuario.concat(digito.toString()).concat(departamento).concat(localidad);
	}

	public boolean isRecibirNoticias() {
		return recibirNoticias;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public void setDepartamento(String departamento) {
		this.departamento = departamento;
	}

	public void setDigito(String digito) {
		this.digito = digito;
	}


	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	public void setOrigen(String origen) {
		this.origen = origen;
	}

	public void setRecibirNoticias(boolean recibirNoticias) {
		this.recibirNoticias = recibirNoticias;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	/**
	 * Prints digito under the label idtemp and leaves out clave and origen.
	 */
	@Override
	public String toString() {
		return "[usuario:" + usuario + ";recibirNoticias:" + recibirNoticias + ";localidad:" + localidad
				+ ";departamento:" + departamento + ";idtemp:" + digito + "]";
	}




}
