/*
 * Prearmado variant of the live Supermatch request that adds a date string and inherits both bet
 * lists.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.supermatch;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApuestaPrearmadoSupermatchDTO extends ApuestaLiveSupermatchDTO {

    private static final long serialVersionUID = -929353161842608331L;
    private String date;

    public String getDate() {
        return date;
    }

    /**
     * Returns only the date, replacing the parent's username-plus-token string. The result is null
     * when no date was set.
     */
    @Override
    @JsonIgnore
    public String getValidationHashCode() {
        return getDate();
    }

    public void setDate(String date) {
        this.date = date;
    }

}
