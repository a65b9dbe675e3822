/*
 * Plain data holder for one event: a description, two Integer ids, start and end dates kept as
 * strings, a set of TeamDTO and a ChampionshipDTO. Besides the getters and setters, it has a copy
 * constructor that LineDTO's own copy constructor calls to duplicate its event.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.util.Set;


public class EventDTO extends AbstractTO {

    private String description;
    private Integer eventIdBQM;
    /**
     * Dates are stored as text with no parsing or format check, so any string is accepted,
     * including a startDate that falls after endDate.
     */
    private String startDate;
    private String endDate;
    private Set<TeamDTO> teams;
    private ChampionshipDTO championship;
    private Integer betradarId;

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public EventDTO() {
    }

    /**
     * Copy constructor. Dates are copied as the source's formatted strings. The championship gets
     * its own copy through ChampionshipDTO's copy constructor. The teams set is shared with the
     * source, so changes to it show in both.
     */
    public EventDTO(EventDTO event) {
        // The source must not be null, because this first read would throw NullPointerException.
        this.description = event.getDescription();
        this.eventIdBQM = event.getEventIdBQM();
        this.startDate = event.getStartDate();
        this.endDate = event.getEndDate();
        this.teams = event.getTeams();
        // Because a new ChampionshipDTO object is created, replacing fields on the copy's
        // championship leaves the source's championship object untouched.
        this.championship = new ChampionshipDTO(event.getChampionship());
        this.betradarId = event.getBetradarId();
    }

    public Integer getBetradarId() {
        return betradarId;
    }

    public ChampionshipDTO getChampionship() {
        return championship;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getEventIdBQM() {
        return eventIdBQM;
    }

    public String getStartDate() {
        return startDate;
    }

    public Set<TeamDTO> getTeams() {
        return teams;
    }

    public void setBetradarId(Integer betradarId) {
        this.betradarId = betradarId;
    }

    public void setChampionship(ChampionshipDTO championshipDTO) {
        championship = championshipDTO;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEventIdBQM(Integer eventIdBQM) {
        this.eventIdBQM = eventIdBQM;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTeams(Set<TeamDTO> teams) {
        this.teams = teams;
    }

}
