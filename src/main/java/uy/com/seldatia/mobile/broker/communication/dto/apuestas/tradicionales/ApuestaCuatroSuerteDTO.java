/*
 * Holds a bet with a list of Integer numeros and a revancha string on top of the fields ApuestaDTO
 * adds; Jackson fills it through the setters and reads it through the getters.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.ApuestaDTO;

/**
 * Extra JSON keys are skipped rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApuestaCuatroSuerteDTO extends ApuestaDTO {

    private static final long serialVersionUID = 1070448749924418848L;
    private List<Integer> numeros;
    private String revancha;

    public List<Integer> getNumeros() {

        return numeros;
    }

    public String getRevancha() {

        return revancha;
    }

    public void setNumeros(final List<Integer> numeros) {

        this.numeros = numeros;
    }

    public void setRevancha(final String revancha) {

        this.revancha = revancha;
    }
}
