/*
 * Request that places Supermatch bets, keeping live and traditional BetDTO lists apart. It also
 * carries an optional client origin and coordinates on top of the inherited authentication data.
 * ApuestaPrearmadoSupermatchDTO extends it, adding a date and replacing the validation string.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.supermatch;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.supermatch.BetDTO;

/**
 * Extra JSON properties are ignored, so clients can send fields this class lacks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApuestaLiveSupermatchDTO extends AutenticacionDTO {

    private static final long serialVersionUID = 1070448749924418848L;
    private List<BetDTO> betsLive;
    private List<BetDTO> betsTradicional;
    /**
     * Omitted from JSON output while it is null.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String clientOrigin;
    private Double latitude;
    private Double longitude;

    /**
     * Both lists start empty. If a request sends only one kind of bet, the other list stays
     * non-null unless a setter stores null.
     */
    public ApuestaLiveSupermatchDTO() {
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

    public String getClientOrigin() {
        return clientOrigin;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Joins the inherited username and auth token. For example, "ana" and "t1" give "anat1". A
     * null username or token throws NullPointerException.
     */
    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return getUsername().concat(getAuthToken());
    }

    public void setBetsLive(List<BetDTO> betsLive) {
        this.betsLive = betsLive;
    }

    public void setBetsTradicional(List<BetDTO> betsTradicional) {
        this.betsTradicional = betsTradicional;
    }

    public void setClientOrigin(String clientOrigin) {
        this.clientOrigin = clientOrigin;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

}
