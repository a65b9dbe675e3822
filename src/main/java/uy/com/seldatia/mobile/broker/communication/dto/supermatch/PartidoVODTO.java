/*
 * Deprecated data holder for one match: two team descriptions, a tournament description, a date
 * string and two final goal counts. Lists of these are held by EstadisticaVODTO and
 * HeadToHeadVODTO.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

@Deprecated
public class PartidoVODTO extends AbstractTO {
    
    private String descEquipoLoc;
    private String descEquipoVis;
    private String descTorneo;
    /**
     * The date stays a string, and nothing here parses it or fixes its format.
     */
    private String fecha;
    /**
     * Goal counts are primitive ints that start at 0, so a match whose scores were never set reads
     * 0-0, the same as a real goalless result. Negative values are also accepted.
     */
    private int golesFinalEquipoLoc;
    private int golesFinalEquipoVis;

    public String getDescEquipoLoc() {
        return descEquipoLoc;
    }

    public String getDescEquipoVis() {
        return descEquipoVis;
    }

    public String getDescTorneo() {
        return descTorneo;
    }

    public String getFecha() {
        return fecha;
    }

    public int getGolesFinalEquipoLoc() {
        return golesFinalEquipoLoc;
    }

    public int getGolesFinalEquipoVis() {
        return golesFinalEquipoVis;
    }

    public void setDescEquipoLoc(String descEquipoLoc) {
        this.descEquipoLoc = descEquipoLoc;
    }

    public void setDescEquipoVis(String descEquipoVis) {
        this.descEquipoVis = descEquipoVis;
    }

    public void setDescTorneo(String descTorneo) {
        this.descTorneo = descTorneo;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setGolesFinalEquipoLoc(int golesFinalEquipoLoc) {
        this.golesFinalEquipoLoc = golesFinalEquipoLoc;
    }

    public void setGolesFinalEquipoVis(int golesFinalEquipoVis) {
        this.golesFinalEquipoVis = golesFinalEquipoVis;
    }

}
