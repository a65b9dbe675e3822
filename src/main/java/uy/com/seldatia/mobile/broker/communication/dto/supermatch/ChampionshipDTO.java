/*
 * Holds a championship with its teams, league, weight, description, date strings and id, and
 * offers a copy constructor that makes a shallow copy of another instance.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.util.ArrayList;
import java.util.List;


/**
 * The DTO for Championship.
 *
 */
public class ChampionshipDTO extends AbstractTO {

	private List<TeamDTO> teams;

	private String description;
	private String startDate;
	private String endDate;
	private LeagueDTO league;
	private Integer weight;
	private Integer championshipIdBQM;

	/**
	 * Starts with an empty mutable team list so callers can add teams right away.
	 */
	public ChampionshipDTO() {
		this.teams = new ArrayList<>();
	}

	/**
	 * Copies field by field from dto, which must not be null; the teams list and league object are
	 * shared, not duplicated.
	 */
	public ChampionshipDTO(final ChampionshipDTO dto) {
		this.description = dto.getDescription();
		// Dates are copied only when set, leaving null otherwise.
		if (dto.getStartDate() != null) {
			this.startDate = dto.getStartDate();
		}
		if (dto.getEndDate() != null) {
			this.endDate = dto.getEndDate();
		}
		// Same list instance as the source, so adding a team through either object shows in both;
		// if the source list is null this one is null too.
		this.teams = dto.getTeams();
		this.league = dto.getLeague();
		this.weight = dto.getWeight();
		this.championshipIdBQM = dto.getChampionshipIdBQM();
	}
	
	public Integer getChampionshipIdBQM() {
		return championshipIdBQM;
	}

	public String getDescription() {
		return description;
	}
	
	public String getEndDate() {
		return endDate;
	}
	
	public LeagueDTO getLeague() {
		return league;
	}
	
	public String getStartDate() {
		return startDate;
	}
	
	public List<TeamDTO> getTeams() {
		return teams;
	}
	
	public Integer getWeight() {
		return weight;
	}
	
	public void setChampionshipIdBQM(final Integer championshipIdBQM) {
		this.championshipIdBQM = championshipIdBQM;
	}
	
	public void setDescription(final String description) {
		this.description = description;
	}
	
	public void setEndDate(final String endDate) {
		this.endDate = endDate;
	}
	
	public void setLeague(final LeagueDTO league) {
		this.league = league;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	
	public void setTeams(final List<TeamDTO> teams) {
		this.teams = teams;
	}
	
	public void setWeight(final Integer weight) {
		this.weight = weight;
	}

}
