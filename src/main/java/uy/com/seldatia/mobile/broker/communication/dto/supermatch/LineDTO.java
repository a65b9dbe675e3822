/*
 * Plain data holder for one line: bet window dates as strings, a minimum quantity, a paused flag,
 * the EventDTO it belongs to and its set of OptionDTO. Its copy constructor chains into
 * EventDTO's, which chains into ChampionshipDTO's, so one copy call reaches three levels. Even so,
 * the options set and the event's teams set still point at the source's.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.util.Set;


public class LineDTO extends AbstractTO {

    private Integer destination;
    private Boolean lineSms; // Marca las lineas originadas en un mensaje SMS
    private String description;
    private Integer lineIdBQM;
    private Integer minBetQty;
    /**
     * Bet dates are copied and stored as strings without parsing, so nothing here checks that
     * startBetDate comes before endBetDate.
     */
    private String startBetDate;
    private String endBetDate;
    /**
     * A Boolean rather than a boolean, so it can be null, unlike OptionDTO's paused, which
     * defaults to false.
     */
    private Boolean paused;
    private EventDTO event;
    private Set<OptionDTO> options;
    private Integer exclusionGroupIdBQM;

    /**
     * All fields start null, lineSms and destination included.
     */
    public LineDTO() {
    }

    /**
     * Copy constructor. Bet date strings are copied as they are, and the event is
     * copied through EventDTO's copy constructor. The options set is shared with the source.
     * destination and lineSms are not copied and stay null.
     */
    public LineDTO(LineDTO line) {
        // Neither the source line nor its event may be null: both are dereferenced, the event
        // inside EventDTO's copy constructor.
        this.description = line.getDescription();
        this.lineIdBQM = line.getLineIdBQM();
        this.minBetQty = line.getMinBetQty();
        this.startBetDate = line.getStartBetDate();
        this.endBetDate = line.getEndBetDate();
        this.paused = line.isPaused();
        this.event = new EventDTO(line.getEvent());
        this.options = line.getOptions();
        this.exclusionGroupIdBQM = line.getExclusionGroupIdBQM();
    }

    public String getDescription() {
        return description;
    }

    public Integer getDestination() {
        return destination;
    }

    public String getEndBetDate() {
        return endBetDate;
    }

    public EventDTO getEvent() {
        return event;
    }

    public Integer getExclusionGroupIdBQM() {
        return exclusionGroupIdBQM;
    }

    public Integer getLineIdBQM() {
        return lineIdBQM;
    }

    public Boolean getLineSms() {
        return lineSms;
    }

    public Integer getMinBetQty() {
        return minBetQty;
    }

    public Set<OptionDTO> getOptions() {
        return options;
    }

    public String getStartBetDate() {
        return startBetDate;
    }

    /**
     * Returns the Boolean as stored; using it directly in a condition unboxes it and throws
     * NullPointerException when paused was never set.
     */
    public Boolean isPaused() {
        return paused;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestination(Integer destination) {
        this.destination = destination;
    }

    public void setEndBetDate(String endBetDate) {
        this.endBetDate = endBetDate;
    }

    public void setEvent(EventDTO event) {
        this.event = event;
    }

    public void setExclusionGroupIdBQM(Integer exclusionGroupIdBQM) {
        this.exclusionGroupIdBQM = exclusionGroupIdBQM;
    }

    public void setLineIdBQM(Integer lineIdBQM) {
        this.lineIdBQM = lineIdBQM;
    }

    public void setLineSms(Boolean lineSms) {
        this.lineSms = lineSms;
    }

    public void setMinBetQty(Integer minBetQty) {
        this.minBetQty = minBetQty;
    }

    public void setOptions(Set<OptionDTO> options) {
        this.options = options;
    }

    public void setPaused(Boolean paused) {
        this.paused = paused;
    }

    public void setStartBetDate(String startBetDate) {
        this.startBetDate = startBetDate;
    }

}
