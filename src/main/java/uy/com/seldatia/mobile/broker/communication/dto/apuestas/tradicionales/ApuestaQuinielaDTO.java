/*
 * Groups a quiniela bet as a list of LineaQuinielaDTO lines under the common ApuestaDTO fields,
 * each line with its own monto, listaNumeros and error fields.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.ApuestaDTO;

public class ApuestaQuinielaDTO extends ApuestaDTO {

    private static final long serialVersionUID = 1L;
    private List<LineaQuinielaDTO> listaApuestas;

    public List<LineaQuinielaDTO> getListaApuestas() {

        return listaApuestas;
    }

    public void setListaApuestas(final List<LineaQuinielaDTO> listaApuestas) {

        this.listaApuestas = listaApuestas;
    }
}
