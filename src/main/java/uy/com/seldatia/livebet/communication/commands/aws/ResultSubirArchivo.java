/*
 * Reports the outcome of an upload as a numeric response code and a text response, both kept under
 * string keys through setDato and getDato.
 */
package uy.com.seldatia.livebet.communication.commands.aws;

import framework.communication.data.AbstractResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <pre>
 * Clase: ResultSubirArchivo.java
 * </pre>
 */
@XmlRootElement(name = "ResultSubirArchivo")
public class ResultSubirArchivo extends AbstractResult {

    /**
     * Values for the response code: OK is 0 and ERROR is 1.
     */
    public static final int ERROR = 1;
    public static final int OK = 0;
    private final String CODIGO_RESPUESTA = "CODIGO_RESPUESTA";
    private final String RESPUESTA = "RESPUESTA";

    /**
     * Unboxes the stored Integer into an int, so this throws NullPointerException if getDato
     * yields null because no code was set.
     */
    public int getCodigoRespuesta() {
        return (Integer) getDato(CODIGO_RESPUESTA);
    }

    public String getRespuesta() {
        return (String) getDato(RESPUESTA);
    }

    public void setCodigoRespuesta(int codigoRespuesta) {
        setDato(CODIGO_RESPUESTA, codigoRespuesta);
    }

    public void setRespuesta(String respuesta) {
        setDato(RESPUESTA, respuesta);
    }
}
