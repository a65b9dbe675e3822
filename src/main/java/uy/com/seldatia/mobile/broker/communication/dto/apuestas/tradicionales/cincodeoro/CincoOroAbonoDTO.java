/*
 * Bundles several ApuestaOroDTO bets into one authenticated request by extending AutenticacionDTO,
 * and ignores unknown JSON keys when read.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.ApuestaOroDTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CincoOroAbonoDTO extends AutenticacionDTO {

    private static final long serialVersionUID = 1070448749924418848L;
    private List<ApuestaOroDTO> apuestas;

    public List<ApuestaOroDTO> getApuestas() {

        return apuestas;
    }

    /**
     * Delegates to the first bet, so the list must be non-null and non-empty: a null list throws
     * NullPointerException and an empty one IndexOutOfBoundsException; bets after index 0 do not
     * affect the result.
     */
    @Override
    public String getValidationHashCode() {

        return getApuestas().get(0).getValidationHashCode();
    }

    public void setApuestas(final List<ApuestaOroDTO> apuestas) {

        this.apuestas = apuestas;
    }
}
