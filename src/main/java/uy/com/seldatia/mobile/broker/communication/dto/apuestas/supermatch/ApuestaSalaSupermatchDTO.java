/*
 * Supermatch bet request with live and traditional bet lists, a mozo flag and a posId, plus
 * inherited authentication data. Unlike the live request, it has no coordinates or client origin.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.supermatch;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.supermatch.BetDTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApuestaSalaSupermatchDTO extends AutenticacionDTO {

    /**
     * This serialVersionUID value also appears in ApuestaLiveSupermatchDTO and
     * ApuestaSupermatchDTO. Java serialization checks it per class, so the shared number does not
     * tie the classes together.
     */
    private static final long serialVersionUID = 1070448749924418848L;

    private List<BetDTO> betsLive;
    private List<BetDTO> betsTradicional;
    /**
     * This is a primitive, so it reads false when the JSON leaves it out.
     */
    private boolean mozo;
    private String posId;

    /**
     * Both lists start empty, so neither is null unless a setter stores null.
     */
    public ApuestaSalaSupermatchDTO() {
        super();
        this.betsTradicional = new ArrayList<BetDTO>();
        this.betsLive = new ArrayList<BetDTO>();
    }

    public List<BetDTO> getBetsLive() {
        return betsLive;
    }

    public List<BetDTO> getBetsTradicional() {
        return betsTradicional;
    }

    public String getPosId() {
        return posId;
    }

    /**
     * Returns the username followed by the auth token with no separator. If either is null, this
     * throws NullPointerException.
     */
    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return getUsername().concat(getAuthToken());
    }

    public boolean isMozo() {
        return mozo;
    }

    public void setBetsLive(List<BetDTO> betsLive) {
        this.betsLive = betsLive;
    }

    public void setBetsTradicional(List<BetDTO> betsTradicional) {
        this.betsTradicional = betsTradicional;
    }

    public void setMozo(boolean mozo) {
        this.mozo = mozo;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

}
