/*
 * Pairs a program id with an optional version string. There is no no-arg constructor, so every
 * instance starts from an id, which may still be null.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

public class ProgramSummary extends AbstractTO {

    private Integer programIdBQM;
    private String version;

    public ProgramSummary(Integer id) {
        this.programIdBQM = id;
    }

    public ProgramSummary(Integer id,String version) {
       // Delegates to the one-argument constructor and then sets the version; with the
       // one-argument constructor alone, version stays null.
       this(id);
       this.version = version;
    }

    public Integer getProgramIdBQM() {
        return programIdBQM;
    }

    public String getVersion() {
        return version;
    }

    public void setProgramIdBQM(Integer programIdBQM) {
        this.programIdBQM = programIdBQM;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
