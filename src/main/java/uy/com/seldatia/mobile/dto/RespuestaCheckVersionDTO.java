/*
 * Holds a version check reply. Jackson fills it from the JSON keys version_number and download_url
 * through the annotated setters, and callers read the values back through the getters.
 */
package uy.com.seldatia.mobile.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RespuestaCheckVersionDTO {

    /**
     * This is a boxed Integer, so it stays null when the reply has no version_number key, unlike
     * the primitive int fields of the draw classes.
     */
    private Integer numeroVersion;
    private String urlDescarga;

    public RespuestaCheckVersionDTO() {
    }

    public Integer getNumeroVersion() {
        return this.numeroVersion;
    }

    public String getUrlDescarga() {
        return this.urlDescarga;
    }

    @JsonProperty("version_number")
    public void setNumeroVersion(Integer numeroVersion) {
        this.numeroVersion = numeroVersion;
    }

    @JsonProperty("download_url")
    public void setUrlDescarga(String urlDescarga) {
        this.urlDescarga = urlDescarga;
    }

}
