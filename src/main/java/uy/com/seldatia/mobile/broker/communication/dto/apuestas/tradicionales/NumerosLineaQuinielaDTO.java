/*
 * Pairs one numero with its posicion, both as strings, as an entry in a LineaQuinielaDTO's
 * listaNumeros; no range or format is enforced here.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales;

import java.io.Serializable;

public class NumerosLineaQuinielaDTO implements Serializable {

    private static final long serialVersionUID = -8313781199249683519L;
    private String numero;
    private String posicion;

    public String getNumero() {

        return numero;
    }

    public String getPosicion() {

        return posicion;
    }

    public void setNumero(final String numero) {

        this.numero = numero;
    }

    public void setPosicion(final String posicion) {

        this.posicion = posicion;
    }
}
