/*
 * Single-bet Supermatch request: one BetDTO plus an optional client origin and coordinates, on top
 * of the inherited authentication data.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.supermatch;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.supermatch.BetDTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApuestaSupermatchDTO extends AutenticacionDTO {

    private static final long serialVersionUID = 1070448749924418848L;
    /**
     * Not initialized, so it stays null when the request carries no bet.
     */
    private BetDTO bet;
    /**
     * Left out of JSON output while it is null.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    private String clientOrigin;
    private Double latitude;
    private Double longitude;

    public BetDTO getBet() {
        return bet;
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
     * Joins the username and auth token. For example, "ana" and "t1" give "anat1". A null in
     * either throws NullPointerException.
     */
    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return getUsername().concat(getAuthToken());
    }

    public void setBet(BetDTO bet) {
        this.bet = bet;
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
