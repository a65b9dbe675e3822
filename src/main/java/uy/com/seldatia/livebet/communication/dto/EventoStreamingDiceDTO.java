/*
 * Holds a streamed event record: numeric id, title, start, end and update times, and a
 * TournamentDiceDTO. The Date fields are stored and returned as the same mutable instances, so a
 * caller changing a returned Date alters this object too. Nothing here checks that endDate falls
 * after startDate.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.Date;

public class EventoStreamingDiceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date endDate;

	private long id;

	private Date startDate;

	private String title;

	private TournamentDiceDTO tournament;

	private Date updatedAt;

	public Date getEndDate() {
		return endDate;
	}

	public long getId() {
		return id;
	}

	public Date getStartDate() {
		return startDate;
	}

	public String getTitle() {
		return title;
	}

	public TournamentDiceDTO getTournament() {
		return tournament;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTournament(TournamentDiceDTO tournament) {
		this.tournament = tournament;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

}
