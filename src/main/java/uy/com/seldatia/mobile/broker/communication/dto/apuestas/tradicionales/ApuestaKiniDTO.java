/*
 * Holds a bet as a list of Integer numeros plus a pozo string, extending ApuestaDTO; both fields
 * stay null until set.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.ApuestaDTO;

public class ApuestaKiniDTO extends ApuestaDTO {

    private static final long serialVersionUID = -8451733938239906527L;
    /**
     * The list is stored as given, with no check on its size, order or duplicates.
     */
    private List<Integer> numeros;
    private String pozo;

    public List<Integer> getNumeros() {

        return numeros;
    }

    public String getPozo() {

        return pozo;
    }

    public void setNumeros(final List<Integer> numeros) {

        this.numeros = numeros;
    }

    public void setPozo(final String pozo) {

        this.pozo = pozo;
    }
}
