/*
 * Returns the imprimirDetalleApuestasCashOut output through the data inherited from WebResult,
 * with one byte array under "PDF" and another under "XLS". Its JAXB root element name begins with
 * an upper-case R, unlike several sibling results.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado del subcomando imprimirDetalleApuestasCashOut
 *
 */
@XmlRootElement(name = "ResultImprimirDetalleApuestasCashOut")
public class ResultImprimirDetalleApuestasCashOut extends WebResult {

    private static final String PDF = "PDF";
    private static final String XLS = "XLS";

    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;


    public byte[] getPDF() {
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
