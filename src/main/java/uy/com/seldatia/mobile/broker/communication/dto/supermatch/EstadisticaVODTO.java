/*
 * Plain data holder marked @Deprecated, so the compiler warns wherever it is still used. It pairs
 * one HeadToHeadVODTO with an int event id and two lists of PartidoVODTO, all reached through
 * getters and setters that do no checks.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.util.List;

@Deprecated
public class EstadisticaVODTO extends AbstractTO {
    
    private HeadToHeadVODTO headToHead; 
    // Identificador del evento en Apolo.
    private int idEventoApolo;
    /**
     * The setters store the list reference itself, so later changes to the caller's list show here
     * too.
     */
    private List<PartidoVODTO> ultimosPartidosEquipoLocal; 
    private List<PartidoVODTO> ultimosPartidosEquipoVisitante;

    public HeadToHeadVODTO getHeadToHead() {
        return headToHead;
    }

    public int getIdEventoApolo() {
        return idEventoApolo;
    }

    public List<PartidoVODTO> getUltimosPartidosEquipoLocal() {
        return ultimosPartidosEquipoLocal;
    }

    public List<PartidoVODTO> getUltimosPartidosEquipoVisitante() {
        return ultimosPartidosEquipoVisitante;
    }

    public void setHeadToHead(HeadToHeadVODTO headToHead) {
        this.headToHead = headToHead;
    }

    public void setIdEventoApolo(int idEventoApolo) {
        this.idEventoApolo = idEventoApolo;
    }

    public void setUltimosPartidosEquipoLocal(List<PartidoVODTO> ultimosPartidosEquipoLocal) {
        this.ultimosPartidosEquipoLocal = ultimosPartidosEquipoLocal;
    }

    public void setUltimosPartidosEquipoVisitante(List<PartidoVODTO> ultimosPartidosEquipoVisitante) {
        this.ultimosPartidosEquipoVisitante = ultimosPartidosEquipoVisitante;
    }

}
