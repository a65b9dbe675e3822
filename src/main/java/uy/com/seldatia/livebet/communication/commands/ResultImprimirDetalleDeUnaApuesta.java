/*
 * Holds the byte array returned by the imprimirDetalleDeUnaApuesta subcommand in the data
 * inherited from WebResult, under the key "PDF", and is marked as a JAXB root element.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado del subcomando imprimirDetalleDeUnaApuesta
 *
 */
@XmlRootElement(name = "resultImprimirDetalleDeUnaApuesta")
public class ResultImprimirDetalleDeUnaApuesta extends WebResult {

    private static final String PDF = "PDF";

    private static final long serialVersionUID = 1L;

    public byte[] getPDF() {
        // A null from getDato comes back as null.
        return (byte[]) getDato(PDF);
    }

    public void setPDF(byte[] pdf) {
        setDato(PDF, pdf);
    }
}
