/*
 * Promotion result that extends ResultadoDTO with a status flag, links to the rules and images,
 * and two player names. Each instance also carries three choice ids, initialised from the static
 * constants 1, 2 and 3, which setters may replace per instance.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import uy.com.seldatia.mobile.broker.communication.dto.generico.ResultadoDTO;

public class PromocionRespuestaDTO extends ResultadoDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * These are public, static and not final. Reassigning one affects only instances created
	 * afterwards, since the instance fields copy the value at construction.
	 */
	public static int ID_JUGADOR_A = 1;
	public static int ID_JUGADOR_B = 2;
	public static int ID_NO_PARTICIPA = 3;

	/**
	 * A Boolean, so getEstado returns null while the status has never been set.
	 */
	Boolean estado;

	/**
	 * These fields have package access, so classes in this package can read and write them
	 * directly, bypassing the setters.
	 */
	String direccionBasesYCondiciones;

	String direccionImagenJugadorA;

	String direccionImagenJugadorB;

	String direccionImagenPrincipal;

	String nombreJugadorA;

	String nombreJugadorB;

	/**
	 * Copied from the constants when the object is created. A later setter call or deserialized
	 * value overrides the copy for this instance only.
	 */
	int idJugadorA = PromocionRespuestaDTO.ID_JUGADOR_A;
	int idJugadorB = PromocionRespuestaDTO.ID_JUGADOR_B;
	int idNoParticipa = PromocionRespuestaDTO.ID_NO_PARTICIPA;

	public String getDireccionBasesYCondiciones() {
		return this.direccionBasesYCondiciones;
	}

	public String getDireccionImagenJugadorA() {
		return this.direccionImagenJugadorA;
	}

	public String getDireccionImagenJugadorB() {
		return this.direccionImagenJugadorB;
	}

	public String getDireccionImagenPrincipal() {
		return this.direccionImagenPrincipal;
	}

	public Boolean getEstado() {
		return this.estado;
	}

	public int getIdJugadorA() {
		return this.idJugadorA;
	}

	public int getIdJugadorB() {
		return this.idJugadorB;
	}

	public int getIdNoParticipa() {
		return this.idNoParticipa;
	}

	public String getNombreJugadorA() {
		return this.nombreJugadorA;
	}

	public String getNombreJugadorB() {
		return this.nombreJugadorB;
	}

	public void setDireccionBasesYCondiciones(final String direccionBasesYCondiciones) {
		this.direccionBasesYCondiciones = direccionBasesYCondiciones;
	}

	public void setDireccionImagenJugadorA(final String direccionImagenJugadorA) {
		this.direccionImagenJugadorA = direccionImagenJugadorA;
	}

	public void setDireccionImagenJugadorB(final String direccionImagenJugadorB) {
		this.direccionImagenJugadorB = direccionImagenJugadorB;
	}

	public void setDireccionImagenPrincipal(final String direccionImagenPrincipal) {
		this.direccionImagenPrincipal = direccionImagenPrincipal;
	}

	public void setEstado(final Boolean estado) {
		this.estado = estado;
	}

	public void setIdJugadorA(final int idJugadorA) {
		this.idJugadorA = idJugadorA;
	}

	public void setIdJugadorB(final int idJugadorB) {
		this.idJugadorB = idJugadorB;
	}

	public void setIdNoParticipa(final int idNoParticipa) {
		this.idNoParticipa = idNoParticipa;
	}

	public void setNombreJugadorA(final String nombreJugadorA) {
		this.nombreJugadorA = nombreJugadorA;
	}

	public void setNombreJugadorB(final String nombreJugadorB) {
		this.nombreJugadorB = nombreJugadorB;
	}
}
