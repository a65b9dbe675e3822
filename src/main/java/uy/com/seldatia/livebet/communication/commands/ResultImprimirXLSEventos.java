/*
 * Holds the byte array returned by the imprimirXLSEventos subcommand in the data inherited from
 * WebResult, under the key "XLS", and is marked as a JAXB root element.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado del subcomando imprimirXLSEventos
 *
 */
@XmlRootElement(name = "ResultImprimirXLSEventos")
public class ResultImprimirXLSEventos extends WebResult {

    private static final String XLS = "XLS";

    private static final long serialVersionUID = 1L;


    public byte[] getXLS() {
        // The cast passes a null from getDato through unchanged.
        return (byte[]) getDato(XLS);
    }

    public void setXLS(byte[] xls) {
        setDato(XLS, xls);
    }
}
