/*
 * Request to look up one bet by its Long id, stored under KEY_APUESTA_ID in the inherited keyed
 * store.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "buscarApuestaCommand")
public class BuscarApuestaCommand extends WebCommand {

    private static final String KEY_APUESTA_ID = "KEY_APUESTA_ID";
    private static final long serialVersionUID = 1L;

    /**
     * Returns the wrapper type, so an id stored as null comes back null.
     */
    public Long getApuestaId() {
        return (Long) this.getDato(KEY_APUESTA_ID);
    }

    public void setApuestaId(final Long apuestaId) {
        this.setDato(KEY_APUESTA_ID, apuestaId);
    }
}
