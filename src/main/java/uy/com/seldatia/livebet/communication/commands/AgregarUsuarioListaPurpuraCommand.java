/*
 * Holds the data for adding a user to the purple list: user, document and document type, a reason,
 * and two Boolean control flags for amount and prize. Each setter writes one value into the
 * inherited keyed store with setDato. The matching getter reads it back with getDato and a cast.
 * The flags come back as Boolean wrappers, which are null when null was stored.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "agregarUsuarioListaPurpuraCommand")
public class AgregarUsuarioListaPurpuraCommand extends WebCommand {

    /**
     * The keys for doc, reason, document type and user have the same strings as in
     * AgregarConfiguracionCommand. They are separate private constants, so each class keeps its
     * own copy of the strings.
     */
    private static final String KEY_CONTROL_MONTO = "KEY_CONTROL_MONTO";
    private static final String KEY_CONTROL_PREMIO = "KEY_CONTROL_PREMIO";
    private static final String KEY_DOC = "KEY_DOC";
    private static final String KEY_MOTIVO = "KEY_MOTIVO";
    private static final String KEY_TIPO_DOC = "KEY_TIPO_DOC";
    private static final String KEY_USUARIO = "KEY_USUARIO";

    public Boolean getControlMonto() {
        return (Boolean) this.getDato(KEY_CONTROL_MONTO);
    }

    public Boolean getControlPremio() {
        return (Boolean) this.getDato(KEY_CONTROL_PREMIO);
    }

    public String getDoc() {
        return (String) this.getDato(KEY_DOC);
    }

    public String getMotivo() {
        return (String) this.getDato(KEY_MOTIVO);
    }

    public String getTipoDoc() {
        return (String) this.getDato(KEY_TIPO_DOC);
    }

    public String getUsuario() {
        return (String) this.getDato(KEY_USUARIO);
    }

    public void setControlMonto(final Boolean controlMonto) {
        this.setDato(KEY_CONTROL_MONTO, controlMonto);
    }

    public void setControlPremio(final Boolean controlPremio) {
        this.setDato(KEY_CONTROL_PREMIO, controlPremio);
    }

    public void setDoc(final String doc) {
        this.setDato(KEY_DOC, doc);
    }

    public void setMotivo(final String motivo) {
        this.setDato(KEY_MOTIVO, motivo);
    }

    public void setTipoDoc(final String tipoDoc) {
        this.setDato(KEY_TIPO_DOC, tipoDoc);
    }

    public void setUsuario(final String usuario) {
        this.setDato(KEY_USUARIO, usuario);
    }
}
