/*
 * Returns the imprimirDetalleApuestas output through the data inherited from WebResult, with one
 * byte array under the key "PDF" and another under "XLS". The class is marked as a JAXB root
 * element.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado del subcomando imprimirDetalleApuestas
 *
 */
@XmlRootElement(name = "resultImprimirDetalleApuestas")
public class ResultImprimirDetalleApuestas extends WebResult {

    private static final String PDF = "PDF";
    private static final String XLS = "XLS";

    private static final long serialVersionUID = 1L;

    public byte[] getPDF() {
        // A null from getDato passes through the cast as null; a stored value that is not a byte
        // array throws ClassCastException here.
        return (byte[]) getDato(PDF);
    }

    public byte[] getXLS() {
        return (byte[]) getDato(XLS);
    }

    public void setPDF(byte[] pdf) {
        setDato(PDF, pdf);
    }

    public void setXLS(byte[] xls) {
        setDato(XLS, xls);
    }
}
