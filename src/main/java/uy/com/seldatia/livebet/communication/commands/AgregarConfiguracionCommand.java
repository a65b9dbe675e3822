/*
 * Holds the data for adding a configuration entry: document, document type, user, reason, line
 * type, maximum amount and configuration kind. Each setter stores its value in the inherited keyed
 * store with setDato under one private key. The matching getter reads it back with getDato and a
 * cast. A value therefore only comes back through the getter that shares its setter's key. Fields
 * can be set in any order.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.TipoConfiguracion;

@XmlRootElement(name = "agregarConfiguracionCommand")
public class AgregarConfiguracionCommand extends WebCommand {

    /**
     * Each key is used by exactly one getter and one setter. The getter casts assume the stored
     * value has the type its setter accepts; any other type throws ClassCastException at the cast.
     */
    private static final String KEY_DOC = "KEY_DOC";
    private static final String KEY_MONTO_MAXIMO = "KEY_MONTO_MAXIMO";
    private static final String KEY_MOTIVO = "KEY_MOTIVO";
    private static final String KEY_TIPO_CONFIG = "KEY_TIPO_CONFIG";
    private static final String KEY_TIPO_DOC = "KEY_TIPO_DOC";
    private static final String KEY_TIPO_LINEA = "KEY_TIPO_LINEA";
    private static final String KEY_USUARIO = "KEY_USUARIO";

    private static final long serialVersionUID = 1L;

    public String getDoc() {
        return (String) this.getDato(KEY_DOC);
    }

    /**
     * The amount stays a BigDecimal on both sides, so storing and reading it adds no rounding.
     */
    public BigDecimal getMontoMaximo() {
        return (BigDecimal) this.getDato(KEY_MONTO_MAXIMO);
    }

    public String getMotivo() {
        return (String) this.getDato(KEY_MOTIVO);
    }

    public TipoConfiguracion getTipoConfiguracion() {
        return (TipoConfiguracion) this.getDato(KEY_TIPO_CONFIG);
    }

    public String getTipoDoc() {
        return (String) this.getDato(KEY_TIPO_DOC);
    }

    public String getTipoLinea() {
        return (String) this.getDato(KEY_TIPO_LINEA);
    }

    public String getUsuario() {
        return (String) this.getDato(KEY_USUARIO);
    }

    public void setDoc(final String doc) {
        this.setDato(KEY_DOC, doc);
    }

    public void setMontoMaximo(final BigDecimal montoMaximo) {
        this.setDato(KEY_MONTO_MAXIMO, montoMaximo);
    }

    public void setMotivo(final String motivo) {
        this.setDato(KEY_MOTIVO, motivo);
    }

    public void setTipoConfiguracion(final TipoConfiguracion tipoConfiguracion) {
        this.setDato(KEY_TIPO_CONFIG, tipoConfiguracion);
    }

    public void setTipoDoc(final String tipoDoc) {
        this.setDato(KEY_TIPO_DOC, tipoDoc);
    }

    public void setTipoLinea(final String tipoLinea) {
        this.setDato(KEY_TIPO_LINEA, tipoLinea);
    }

    public void setUsuario(final String usuario) {
        this.setDato(KEY_USUARIO, usuario);
    }
}
