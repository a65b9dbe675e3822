/*
 * Sign-up request holding usuario, clave, digito, departamento, localidad, origen and a news
 * opt-in flag. Its validation hash is built from four of these fields and is kept out of JSON.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import uy.com.seldatia.mobile.dto.validacion.ValidacionHashDTO;

public class AltaUsuarioReducidoDTO extends ValidacionHashDTO implements Serializable {
    /**
     * clave is not part of the validation hash, and neither are origen and recibirNoticias.
     */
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

    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        // Concatenates usuario, digito, departamento and localidad in that order: "abc", "7",
        // "Norte" and "Centro" give "abc7NorteCentro". All four must be non-null before the call,
        // because each is either the receiver or the argument of concat.
        return usuario.concat(digito.toString()).concat(departamento).concat(localidad);
    }

    /**
     * A primitive, so it reads false when never set.
     */
    public boolean isRecibirNoticias() {
        return recibirNoticias;
    }

    public void setClave(final String clave) {
        this.clave = clave;
    }

    public void setDepartamento(final String departamento) {
        this.departamento = departamento;
    }

    public void setDigito(final String digito) {
        this.digito = digito;
    }

    public void setLocalidad(final String localidad) {
        this.localidad = localidad;
    }

    public void setOrigen(final String origen) {
        this.origen = origen;
    }

    public void setRecibirNoticias(final boolean recibirNoticias) {
        this.recibirNoticias = recibirNoticias;
    }

    public void setUsuario(final String usuario) {
        this.usuario = usuario;
    }
}
