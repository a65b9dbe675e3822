/*
 * Holds the byte array returned by the imprimirResumenApuestas subcommand in the data inherited
 * from WebResult, under the key "PDF", and is marked as a JAXB root element.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado del subcomando imprimirResumenApuestas
 *
 */
@XmlRootElement(name = "resultImprimirResumenApuestas")
public class ResultImprimirResumenApuestas extends WebResult {

    private static final String PDF = "PDF";

    private static final long serialVersionUID = 1L;

    public byte[] getPDF() {
        // The cast passes a null from getDato through unchanged.
        return (byte[]) getDato(PDF);
    }

    public void setPDF(byte[] pdf) {
        setDato(PDF, pdf);
    }
}
