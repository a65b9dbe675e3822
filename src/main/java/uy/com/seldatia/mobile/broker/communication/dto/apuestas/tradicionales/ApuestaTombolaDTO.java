/*
 * Holds a bet with Integer numeros and a modalidadAmbos flag, extending ApuestaDTO.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.ApuestaDTO;

public class ApuestaTombolaDTO extends ApuestaDTO {

    private static final long serialVersionUID = 1L;
    private List<Integer> numeros;
    private boolean modalidadAmbos;

    public List<Integer> getNumeros() {

        return numeros;
    }

    @Override
    public boolean isModalidadAmbos() {

        return modalidadAmbos;
    }

    @Override
    public void setModalidadAmbos(final boolean modalidadAmbos) {

        this.modalidadAmbos = modalidadAmbos;
    }

    public void setNumeros(final List<Integer> numeros) {

        this.numeros = numeros;
    }
}
