/*
 * Plain holder for an account's two-factor settings: provider, type, authentication data and an
 * enabled indicator. Unlike most classes here, it is not Serializable and has no validation hash.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

public class DatosDobleFactorCuentaDTO {

    private String authenticationData;
    /**
     * An Integer rather than a boolean, so it may be null or any number, and this class fixes no
     * meaning for its values.
     */
    private Integer habilitado;
    private String proveedor;
    private String tipo;

    public String getAuthenticationData() {
        return authenticationData;
    }

    public Integer getHabilitado() {
        return habilitado;
    }

    public String getProveedor() {
        return proveedor;
    }

    public String getTipo() {
        return tipo;
    }

    public void setAuthenticationData(final String authenticationData) {
        this.authenticationData = authenticationData;
    }

    public void setHabilitado(final Integer habilitado) {
        this.habilitado = habilitado;
    }

    public void setProveedor(final String proveedor) {
        this.proveedor = proveedor;
    }

    public void setTipo(final String tipo) {
        this.tipo = tipo;
    }
}
