/*
 * Carries a list of SemaforoDTO entries and a TipoSemaforo, each stored by key in the inherited
 * keyed store through paired accessors.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.List;

import uy.com.seldatia.livebet.communication.dto.SemaforoDTO;
import uy.com.seldatia.livebet.communication.dto.TipoSemaforo;

public class CommandCargarSemaforos extends WebCommand {

    private static final String SERVICIOS = "SERVICIOS";
    private static final String TIPO_SEMAFORO = "TIPO_SEMAFORO";

    private static final long serialVersionUID = 1L;

    /**
     * The unchecked cast checks only that the stored value is a List. An element that is not a
     * SemaforoDTO fails when it is read as one.
     */
    @SuppressWarnings("unchecked")
    public List<SemaforoDTO> getServiciosRequeridos() {
        return (List<SemaforoDTO>) this.getDato(SERVICIOS);
    }

    public TipoSemaforo getTipoSemaforo() {
        return (TipoSemaforo) this.getDato(TIPO_SEMAFORO);
    }

    public void setServiciosRequeridos(final List<SemaforoDTO> serviciosRequeridos) {
        this.setDato(SERVICIOS, serviciosRequeridos);
    }

    public void setTipoSemaforo(final TipoSemaforo tipoSemaforo) {
        this.setDato(TIPO_SEMAFORO, tipoSemaforo);
    }
}
