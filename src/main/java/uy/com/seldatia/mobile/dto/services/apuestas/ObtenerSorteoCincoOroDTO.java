/*
 * Authenticated request carrying a game, abono, modality and number of selected draws. All four
 * fields are boxed or String types, so any value that is never set stays null.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ObtenerSorteoCincoOroDTO extends AutenticacionDTO {

    private static final long serialVersionUID = 1L;

    private Integer abono;

    private Integer cantidadSorteosSeleccionados;

    private String juego;

    private Integer modalidad;

    public Integer getAbono() {
        return abono;
    }

    public Integer getCantidadSorteosSeleccionados() {
        return cantidadSorteosSeleccionados;
    }

    public String getJuego() {
        return juego;
    }

    public Integer getModalidad() {
        return modalidad;
    }

    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        // Only the username and auth token go into the hash, so abono, modalidad, juego and
        // cantidadSorteosSeleccionados are not covered by it.
        return getUsername().concat(getAuthToken());
    }

    public void setAbono(final Integer abono) {
        this.abono = abono;
    }

    public void setCantidadSorteosSeleccionados(final Integer cantidadSorteosSeleccionados) {
        this.cantidadSorteosSeleccionados = cantidadSorteosSeleccionados;
    }

    public void setJuego(final String juego) {
        this.juego = juego;
    }

    public void setModalidad(final Integer modalidad) {
        this.modalidad = modalidad;
    }

}
