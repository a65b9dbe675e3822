/*
 * Serializable response carrying a draw value as text together with an error message. Both are
 * plain strings that stay null until set, and the class links them by no rule.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import java.io.Serializable;

public class UltimoSorteoDTO implements Serializable {

    private static final long serialVersionUID = 1499857176682265477L;

    private String errorMessage;

    private String sorteo;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getSorteo() {
        return sorteo;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSorteo(final String sorteo) {
        this.sorteo = sorteo;
    }
}
