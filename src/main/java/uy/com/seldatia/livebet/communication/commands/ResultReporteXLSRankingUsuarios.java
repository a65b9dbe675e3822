/*
 * Carries a spreadsheet report as a byte array stored under one key; XmlRootElement lets JAXB
 * marshal it as a root element named ResultReporteXLSRankingUsuarios.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebResult;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ResultReporteXLSRankingUsuarios")
public class ResultReporteXLSRankingUsuarios extends WebResult {

	private static final String XLS = "XLS";

	private static final long serialVersionUID = 1L;

	public byte[] getXLS() {
		return (byte[]) getDato(XLS);
	}

	public void setXLS(byte[] xls) {
		setDato(XLS, xls);
	}
}
