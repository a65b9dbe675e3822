package uy.com.seldatia.secondchance.core.communication.dto;

import java.util.Date;

public class SorteoDTO extends BaseDTO{
	/**
	 * Fixed serialVersionUID, so compatible field changes keep previously serialized instances
	 * readable.
	 */
	private static final long serialVersionUID = 4817414246691285255L;
	
	private int id;
	private int idJuego;
	private Date fechaSorteo;
	/**
	 * fechaSorteoUTC is a separate String, not derived from fechaSorteo. Setting one never updates
	 * the other, so callers must keep both consistent.
	 */
	private String fechaSorteoUTC;
	private String descJuego;
	/**
	 * Defaults to false when never set.
	 */
	private boolean sorteoFinal;	
	/**
	 * @return the descJuego
	 */
	public String getDescJuego() {
		return descJuego;
	}
	/**
	 * @return the fechaSorteo
	 */
	public Date getFechaSorteo() {
		return fechaSorteo;
	}
	/**
	 * @return the fechaSorteoUTC
	 */
	public String getFechaSorteoUTC() {
		return fechaSorteoUTC;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @return the idJuego
	 */
	public int getIdJuego() {
		return idJuego;
	}
	/**
	 * @return the sorteoFinal
	 */
	public boolean isSorteoFinal() {
		return sorteoFinal;
	}
	/**
	 * @param descJuego the descJuego to set
	 */
	public void setDescJuego(String descJuego) {
		this.descJuego = descJuego;
	}
	/**
	 * @param fechaSorteo the fechaSorteo to set
	 */
	public void setFechaSorteo(Date fechaSorteo) {
		this.fechaSorteo = fechaSorteo;
	}
	
	/**
	 * @param fechaSorteoUTC the fechaSorteoUTC to set
	 */
	public void setFechaSorteoUTC(String fechaSorteoUTC) {
        this.fechaSorteoUTC = fechaSorteoUTC;
    }
    /**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param idJuego the idJuego to set
	 */
	public void setIdJuego(int idJuego) {
		this.idJuego = idJuego;
	}
	/**
	 * @param sorteoFinal the sorteoFinal to set
	 */
	public void setSorteoFinal(boolean sorteoFinal) {
		this.sorteoFinal = sorteoFinal;
	}
	
	
}
