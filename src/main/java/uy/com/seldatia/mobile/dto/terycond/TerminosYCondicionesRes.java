/*
 * Response for terms and conditions with an updated flag, a message, an obligatory flag, two URLs
 * and a version number, all exposed through plain getters and setters.
 */
package uy.com.seldatia.mobile.dto.terycond;

public class TerminosYCondicionesRes {

    /**
     * Wrapper Boolean rather than boolean, so this and obligatorio can be null when absent, and
     * callers that unbox them must handle that.
     */
    private Boolean actualizado;

    private String mensaje;

    private Boolean obligatorio;

    private String urlPoliticas;

    private String urlTerminos;

    /**
     * Integer as well, so an unset version is null rather than 0.
     */
    private Integer version;

    public Boolean getActualizado() {
        return actualizado;
    }

    public String getMensaje() {
        return mensaje;
    }

    public Boolean getObligatorio() {
        return obligatorio;
    }

    public String getUrlPoliticas() {
        return urlPoliticas;
    }

    public String getUrlTerminos() {
        return urlTerminos;
    }

    public Integer getVersion() {
        return version;
    }

    public void setActualizado(Boolean actualizado) {
        this.actualizado = actualizado;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public void setObligatorio(Boolean obligatorio) {
        this.obligatorio = obligatorio;
    }

    public void setUrlPoliticas(String urlPoliticas) {
        this.urlPoliticas = urlPoliticas;
    }

    public void setUrlTerminos(String urlTerminos) {
        this.urlTerminos = urlTerminos;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

}
