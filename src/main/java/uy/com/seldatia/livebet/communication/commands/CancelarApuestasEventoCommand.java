/*
 * Request to cancel the bets of one event. It carries the event id and a rollback flag, each
 * stored by key through the inherited setDato and read back with getDato.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cancelarApuestasEventoCommand")
public class CancelarApuestasEventoCommand extends WebCommand {

    private static final String KEY_EVENTO_ID = "KEY_EVENTO_ID";
    private static final String KEY_ROLLBACK = "KEY_ROLLBACK";
    private static final long serialVersionUID = 1L;

    public Long getEventoId() {
        return (Long) this.getDato(KEY_EVENTO_ID);
    }

    /**
     * Returns a Boolean wrapper, so a flag stored as null is returned as null, not false.
     */
    public Boolean isRollback() {
        return (Boolean) this.getDato(KEY_ROLLBACK);
    }

    public void setEventoId(final Long eventoId) {
        this.setDato(KEY_EVENTO_ID, eventoId);
    }

    public void setRollback(final Boolean rollback) {
        this.setDato(KEY_ROLLBACK, rollback);
    }
}
