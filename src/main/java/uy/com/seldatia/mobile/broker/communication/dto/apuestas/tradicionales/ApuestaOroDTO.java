/*
 * Holds a bet with Integer numeros and a revancha string over ApuestaDTO; CincoOroAbonoDTO groups
 * several of these and takes its validation hash from the first one.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.ApuestaDTO;

/**
 * Unknown JSON keys are ignored when reading, and null fields such as an unset revancha are left
 * out of the JSON when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ApuestaOroDTO extends ApuestaDTO {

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
