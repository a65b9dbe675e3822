/*
 * Authenticated request naming a game. Its validation hash is the username followed by the auth
 * token, so juego is not part of it, and JsonIgnore keeps the hash out of JSON.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import com.fasterxml.jackson.annotation.JsonIgnore;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ObtenerAbonosDeJuegoDTO extends AutenticacionDTO {

    private static final long serialVersionUID = 1L;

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
