/*
 * Returns the imprimirDetalleRegistroDividendos output through the data inherited from WebResult:
 * a byte array under "XLS", plus an error code and message under their own keys. The class is
 * marked as a JAXB root element.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resultado de subcommand imprimirDetalleRegistroDividendos
 *
 */
@XmlRootElement(name = "ResultImprimirDetalleRegistroDividendos")
public class ResultImprimirDetalleRegistroDividendos extends WebResult {

	/**
	 * Public, unlike the other keys, so code outside this class can name the same data key.
	 */
	public final static String MENSAJE_ERROR = "MENSAJE_ERROR";
	private static final String XLS = "XLS";
	private static final String CODIGO_ERROR = "CODIGO_ERROR";

    private static final long serialVersionUID = 1L;


    /**
     * Returns Integer rather than int, so a null from getDato reaches the caller as null instead
     * of failing on unboxing.
     */
    public Integer getCodigoError() {
		return (Integer) getDato(CODIGO_ERROR);
	}

	public String getMensajeError() {
		return (String) getDato(MENSAJE_ERROR);
	}

	public byte[] getXLS() {
        return (byte[]) getDato(XLS);
    }

    public void setCodigoError(Integer iCodigoError) {
		setDato(CODIGO_ERROR, iCodigoError);
	}

	public void setMensajeError(String sMensaje) {
		setDato(MENSAJE_ERROR, sMensaje);	
	}

	/**
	 * Stores the byte array under the same key that getXLS reads.
	 */
	public void setXLS(byte[] xls) {
        setDato(XLS, xls);
    }
}
