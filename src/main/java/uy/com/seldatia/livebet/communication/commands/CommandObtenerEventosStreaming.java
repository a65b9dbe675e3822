/*
 * Carries a confidence flag and a confidence value as keyed entries of the inherited WebCommand
 * data, exposed through primitive boolean and double accessors.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

public class CommandObtenerEventosStreaming extends WebCommand {

    private static final String ES_PORCENTAJE_CONFIANZA = "ES_PORCENTAJE_CONFIANZA";
    private static final String VALOR_CONFIANZA = "VALOR_CONFIANZA";

    /**
     * The Boolean entry is unboxed to boolean, so a null from getDato throws NullPointerException;
     * the setter must run before this is read.
     */
    public boolean getEsPorcentajeConfianza() {
        return (Boolean) getDato(ES_PORCENTAJE_CONFIANZA);
    }

    /**
     * The same unboxing rule applies here: a null entry throws NullPointerException.
     */
    public double getValorConfianza() {
        return (Double) getDato(VALOR_CONFIANZA);
    }

    public void setEsPorcentajeConfianza(boolean esPorcentajeConfianza) {
        setDato(ES_PORCENTAJE_CONFIANZA, esPorcentajeConfianza);
    }

    public void setValorConfianza(double valorConfianza) {
        setDato(VALOR_CONFIANZA, valorConfianza);
    }

    private static final long serialVersionUID = 1L;

}
