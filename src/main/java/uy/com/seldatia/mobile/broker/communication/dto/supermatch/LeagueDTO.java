/*
 * Plain data holder for a league: a description, a Long id, a separate Integer leagueIdBQM and a
 * SportTypeDTO reference, each null until its setter runs.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

public class LeagueDTO extends AbstractTO {

    private String description;
    /**
     * id and leagueIdBQM are independent fields; nothing here keeps them in step or requires
     * either one to be set.
     */
    private Long id;
    private Integer leagueIdBQM;
    private SportTypeDTO sportType;

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public Integer getLeagueIdBQM() {
        return leagueIdBQM;
    }

    public SportTypeDTO getSportType() {
        return sportType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLeagueIdBQM(Integer leagueIdBQM) {
        this.leagueIdBQM = leagueIdBQM;
    }

    public void setSportType(SportTypeDTO sportType) {
        this.sportType = sportType;
    }

}
