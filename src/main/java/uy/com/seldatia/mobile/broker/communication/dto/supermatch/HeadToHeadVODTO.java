/*
 * Deprecated data holder with three int counts and a list of PartidoVODTO, exposed through getters
 * and setters. EstadisticaVODTO holds one of these.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.util.List;

@Deprecated
public class HeadToHeadVODTO extends AbstractTO {
    
    /**
     * The three counters are set independently of the list and of each other. Counts of 2, 1 and 0
     * are accepted next to a list of five matches, and all three read 0 until set.
     */
    private int cantPartidosEmpatados;
    private int cantPartidosGanadosEqLoc;
    private int cantPartidosGanadosEqVis;
    /**
     * The list reference is stored as given and is null until set.
     */
    private List<PartidoVODTO> partidosHeadToHead;

    public int getCantPartidosEmpatados() {
        return cantPartidosEmpatados;
    }

    public int getCantPartidosGanadosEqLoc() {
        return cantPartidosGanadosEqLoc;
    }

    public int getCantPartidosGanadosEqVis() {
        return cantPartidosGanadosEqVis;
    }

    public List<PartidoVODTO> getPartidosHeadToHead() {
        return partidosHeadToHead;
    }

    public void setCantPartidosEmpatados(int cantPartidosEmpatados) {
        this.cantPartidosEmpatados = cantPartidosEmpatados;
    }

    public void setCantPartidosGanadosEqLoc(int cantPartidosGanadosEqLoc) {
        this.cantPartidosGanadosEqLoc = cantPartidosGanadosEqLoc;
    }

    public void setCantPartidosGanadosEqVis(int cantPartidosGanadosEqVis) {
        this.cantPartidosGanadosEqVis = cantPartidosGanadosEqVis;
    }

    public void setPartidosHeadToHead(List<PartidoVODTO> partidosHeadToHead) {
        this.partidosHeadToHead = partidosHeadToHead;
    }

}
