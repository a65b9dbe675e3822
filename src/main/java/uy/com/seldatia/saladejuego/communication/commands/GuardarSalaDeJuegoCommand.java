/*
 * Wraps one game-room DTO as the payload of a web command, storing and reading it through the
 * inherited setDato and getDato under a single key.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.saladejuego.communication.dto.SalaDeJuegoDTO;

@XmlRootElement(name = "guardarSalaDeJuegoCommand")
public class GuardarSalaDeJuegoCommand extends WebCommand {

    private static final long serialVersionUID = 1L;

    /** Key for game room **/
    private static final String SALA_DE_JUEGO_KEY = "SALA_DE_JUEGO";

    /**
     * SALA_DE_JUEGO_KEY ' value
     *
     * @return SalaDeJuegoDTO
     */
    public SalaDeJuegoDTO getSalaDeJuego() {
        // The cast throws ClassCastException if anything other than a SalaDeJuegoDTO was stored
        // under this key.
        return (SalaDeJuegoDTO)getDato(SALA_DE_JUEGO_KEY);
    }

    /**
     * Sets SALA_DE_JUEGO_KEY ' value
     *
     * @param salaDeJuego - Value
     */
    public void setSalaDeJuego(final SalaDeJuegoDTO salaDeJuego) {
        // Uses the same key constant as getSalaDeJuego, so the setter and getter stay paired.
        setDato(SALA_DE_JUEGO_KEY, salaDeJuego);
    }
}
