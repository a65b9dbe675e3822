package uy.com.seldatia.secondchance.core.communication.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * The int fields default to 0, so a 0 id cannot be told apart from one that was never set. Only
 * ctaId, being Integer, can be null.
 */
public class InscripcionDTO extends BaseDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	private int id;
	private int idEstadoInscripcion;
	private int idJuego;
	/**
	 * Dates are stored and returned by reference, not copied. Mutating the Date after set or get
	 * changes this DTO too.
	 */
	private Date fechaInscripcion;
	private Date fechaSorteo;	
	private String codigo;
	private String descEstadoInscripcion;
	/**
	 * Defaults to false when never set, the same as an explicit false.
	 */
	private boolean sorteoFinal;
	private int idpremioFinal;
	private String descPremioFinal;
	private int idSorteo;	
	/**
	 * Integer rather than int, so unboxing it into an int throws NullPointerException when no
	 * account is set.
	 */
	private Integer ctaId;
	/**
	 * @return the codigo
	 */
	public String getCodigo() {
		return codigo;
	}
	/**
	 * @return the ctaId
	 */
	public Integer getCtaId() {
		return ctaId;
	}
	/**
	 * @return the descEstadoInscripcion
	 */
	public String getDescEstadoInscripcion() {
		return descEstadoInscripcion;
	}
	/**
	 * @return the descPremioFinal
	 */
	public String getDescPremioFinal() {
		return descPremioFinal;
	}
	/**
	 * @return the fechaInscripcion
	 */
	public Date getFechaInscripcion() {
		return fechaInscripcion;
	}
	/**
	 * @return the fechaSorteo
	 */
	public Date getFechaSorteo() {
		return fechaSorteo;
	}

	
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @return the idEstadoInscripcion
	 */
	public int getIdEstadoInscripcion() {
		return idEstadoInscripcion;
	}
	/**
	 * @return the idJuego
	 */
	public int getIdJuego() {
		return idJuego;
	}
	/**
	 * @return the idpremioFinal
	 */
	public int getIdpremioFinal() {
		return idpremioFinal;
	}
	/**
	 * @return the idSorteo
	 */
	public int getIdSorteo() {
		return idSorteo;
	}
	/**
	 * @return the sorteoFinal
	 */
	public boolean isSorteoFinal() {
		return sorteoFinal;
	}
	/**
	 * @param codigo the codigo to set
	 */
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	/**
	 * @param ctaId the ctaId to set
	 */
	public void setCtaId(Integer ctaId) {
		this.ctaId = ctaId;
	}
	/**
	 * @param descEstadoInscripcion the descEstadoInscripcion to set
	 */
	public void setDescEstadoInscripcion(String descEstadoInscripcion) {
		this.descEstadoInscripcion = descEstadoInscripcion;
	}
	/**
	 * @param descPremioFinal the descPremioFinal to set
	 */
	public void setDescPremioFinal(String descPremioFinal) {
		this.descPremioFinal = descPremioFinal;
	}
	/**
	 * @param fechaInscripcion the fechaInscripcion to set
	 */
	public void setFechaInscripcion(Date fechaInscripcion) {
		this.fechaInscripcion = fechaInscripcion;
	}

	/**
	 * @param fechaSorteo the fechaSorteo to set
	 */
	public void setFechaSorteo(Date fechaSorteo) {
		this.fechaSorteo = fechaSorteo;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param idEstadoInscripcion the idEstadoInscripcion to set
	 */
	public void setIdEstadoInscripcion(int idEstadoInscripcion) {
		this.idEstadoInscripcion = idEstadoInscripcion;
	}
	/**
	 * @param idJuego the idJuego to set
	 */
	public void setIdJuego(int idJuego) {
		this.idJuego = idJuego;
	}
	/**
	 * @param idpremioFinal the idpremioFinal to set
	 */
	public void setIdpremioFinal(int idpremioFinal) {
		this.idpremioFinal = idpremioFinal;
	}
	/**
	 * @param idSorteo the idSorteo to set
	 */
	public void setIdSorteo(int idSorteo) {
		this.idSorteo = idSorteo;
	}
	/**
	 * @param sorteoFinal the sorteoFinal to set
	 */
	public void setSorteoFinal(boolean sorteoFinal) {
		this.sorteoFinal = sorteoFinal;
	}
	
}
