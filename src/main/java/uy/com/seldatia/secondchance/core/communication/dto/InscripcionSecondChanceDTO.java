package uy.com.seldatia.secondchance.core.communication.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * The int ids default to 0 when unset, and only ctaId can hold null. Fields mirror part of
 * InscripcionDTO, but the two classes share no code, so a change to one is not reflected in the
 * other.
 */
public class InscripcionSecondChanceDTO extends BaseDTO implements Serializable{
    
    
    /**
     * Campo para el serializable.
     */
    private static final long serialVersionUID = 1L;
    
	private int id;
	private int idEstadoInscripcion;
	/**
	 * The same Date instance is kept and handed out, so later mutation by a caller alters this
	 * object.
	 */
	private Date fechaInscripcion;
	private String codigo;
	private int idJuego;
	private String descEstadoInscripcion;
	/**
	 * Nullable Integer: assigning getCtaId() to an int throws NullPointerException when it is
	 * null.
	 */
	private Integer ctaId;
	
    	
	/**
     * Obtiene el código de la inscripción.
     * 
     * @return El código de la inscripción.
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * Obtiene el id de la cuenta de usuario.
     * 
     * @return El id de la cuenta de usuario.
     */
    public Integer getCtaId() {
        return ctaId;
    }

    /**
     * Obtiene la descripción del estado de la inscripción.
     * 
     * @return La descripción del estado de la inscripción.
     */
    public String getDescEstadoInscripcion() {
        return descEstadoInscripcion;
    }

    /**
     * Obtiene la fecha de la inscripción.
     * 
     * @return La fecha de la inscripción.
     */
    public Date getFechaInscripcion() {
        return fechaInscripcion;
    }

    /**
     * Obtiene el id de la inscripción.
     * 
     * @return El id de la inscripción.
     */
    public int getId() {
        return id;
    }

    /**
     * Obtiene el id del estado de la inscripción.
     * 
     * @return El id del estado de la inscripción.
     */
    public int getIdEstadoInscripcion() {
        return idEstadoInscripcion;
    }

    /**
     * Obtiene el id del juego.
     * 
     * @return El id del juego.
     */
    public int getIdJuego() {
        return idJuego;
    }

    /**
     * Establece el código de la inscripción.
     * 
     * @param codigo
     *            El código de la inscripción.
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    /**
     * Establece el id de la cuenta de usuario.
     * 
     * @param ctaId
     *            El id de la cuenta de usuario.
     */
    public void setCtaId(Integer ctaId) {
        this.ctaId = ctaId;
    }

    /**
     * Establece la descripción del estado de la inscripción.
     * 
     * @param descEstadoInscripcion
     *            La descripción del estado de la inscripción.
     */
    public void setDescEstadoInscripcion(String descEstadoInscripcion) {
        this.descEstadoInscripcion = descEstadoInscripcion;
    }

    /**
     * Establece la fecha de la inscripción.
     * 
     * @param fechaInscripcion
     *            La fecha de la inscripción.
     */
    public void setFechaInscripcion(Date fechaInscripcion) {
        this.fechaInscripcion = fechaInscripcion;
    }

    /**
     * Establece el id de la inscripción.
     * 
     * @param id
     *            El id de la inscripción.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Establece el id del estado de la inscripción.
     * 
     * @param idEstadoInscripcion
     *            El id del estado de la inscripción.
     */
    public void setIdEstadoInscripcion(int idEstadoInscripcion) {
        this.idEstadoInscripcion = idEstadoInscripcion;
    }

    /**
     * Establece el id del juego.
     * 
     * @param idJuego
     *            El id del juego.
     */
    public void setIdJuego(int idJuego) {
        this.idJuego = idJuego;
    }
	

}
