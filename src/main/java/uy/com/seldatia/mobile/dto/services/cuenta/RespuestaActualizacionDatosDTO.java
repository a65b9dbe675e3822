/*
 * Response holding error, ok, message and responseCode, all as strings that stay null until set.
 */
package uy.com.seldatia.mobile.dto.services.cuenta;

public class RespuestaActualizacionDatosDTO {

    /**
     * A public one-letter code for callers. Nothing in this class compares against it or sets
     * error from it.
     */
    public static final String ERROR = "X";

    private String error;

    private String message;

    private String ok;

    private String responseCode;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getOk() {
        return ok;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setError(final String error) {
        this.error = error;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setOk(final String ok) {
        this.ok = ok;
    }

    public void setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
    }

}
