/*
 * Serializable response listing active bets, plus a message and a type string. The list is typed
 * with the livebet ApuestaDTO, not the class of the same name in this package.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApuestasActivasDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<uy.com.seldatia.livebet.communication.dto.ApuestaDTO> apuestas;
    private String mensaje;
    private String tipo;

    /**
     * Defaults are an empty type, an empty mutable list and a null message. A fresh instance
     * therefore has a non-null list with no bets.
     */
    public ApuestasActivasDTO() {

        this.tipo = "";
        this.apuestas = new ArrayList<uy.com.seldatia.livebet.communication.dto.ApuestaDTO>();
        this.mensaje = null;
    }

    public List<uy.com.seldatia.livebet.communication.dto.ApuestaDTO> getApuestas() {
        return apuestas;
    }

    public String getMensaje() {
        return mensaje;
    }

    public String getTipo() {
        return tipo;
    }

    /**
     * Stores the given list reference as is, so passing null replaces the empty default.
     */
    public void setApuestas(List<uy.com.seldatia.livebet.communication.dto.ApuestaDTO> apuestas) {
        this.apuestas = apuestas;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

}
