/*
 * Authenticated request naming a game. getValidationHashCode joins the username and auth token, so
 * "user" and "tok" give "usertok", and JsonIgnore excludes it from JSON.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ObtenerUltimoJuegoDTO extends AutenticacionDTO {

    private static final long serialVersionUID = -3308690885019324654L;

    private String juego;

    public String getJuego() {
        return juego;
    }

    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return getUsername().concat(getAuthToken());
    }

    public void setJuego(final String juego) {
        this.juego = juego;
    }

}
