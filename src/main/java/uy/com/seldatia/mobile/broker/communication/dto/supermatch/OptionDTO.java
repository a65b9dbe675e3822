/*
 * Plain data holder for one option of a LineDTO, which keeps a set of these. It holds a
 * description, a Long id, an Integer optionIdBQM, a paused flag, a TeamDTO reference and a
 * BigDecimal value.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

public class OptionDTO extends AbstractTO {

    private String description;
    private Long id;
    private Integer optionIdBQM;
    /**
     * Primitive boolean, so an option reads as not paused until setPaused(true) is called.
     */
    private boolean paused;
    private TeamDTO team;
    /**
     * Stored as the given BigDecimal; no scale or sign is enforced.
     */
    private BigDecimal value;

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public Integer getOptionIdBQM() {
        return optionIdBQM;
    }

    public TeamDTO getTeam() {
        return team;
    }

    public BigDecimal getValue() {
        return value;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOptionIdBQM(Integer optionIdBQM) {
        this.optionIdBQM = optionIdBQM;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setTeam(TeamDTO team) {
        this.team = team;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

}
