package uy.com.seldatia.saladejuego.communication.dto.apolo;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB root element, so these totals can be marshalled as a standalone XML document. The implicit
 * no-argument constructor is needed for that, so adding another constructor means also declaring a
 * no-argument one.
 */
@XmlRootElement
public class WSAciertosTotalesPorBASEntreFechasVO extends AbstractTO {

	/**
	 * Counts are primitive int and read as 0 when never set. The BigDecimal amounts read as null
	 * until set, so sums must handle null separately.
	 */
	private int cantidadAciertos;
	private BigDecimal importeAciertos;
	private int cantidadPremios;
	private BigDecimal importePremios;
	
	/**
	 * @return the cantidadAciertos
	 */
	public int getCantidadAciertos() {
		return cantidadAciertos;
	}
	/**
	 * @param cantidadAciertos the cantidadAciertos to set
	 */
	public void setCantidadAciertos(int cantidadAciertos) {
		this.cantidadAciertos = cantidadAciertos;
	}
	/**
	 * @param importeAciertos the importeAciertos to set
	 */
	public void setImporteAciertos(BigDecimal importeAciertos) {
		this.importeAciertos = importeAciertos;
	}
	/**
	 * @return the cantidadPremios
	 */
	public int getCantidadPremios() {
		return cantidadPremios;
	}
	/**
	 * @param cantidadPremios the cantidadPremios to set
	 */
	public void setCantidadPremios(int cantidadPremios) {
		this.cantidadPremios = cantidadPremios;
	}
	/**
	 * @param importePremios the importePremios to set
	 */
	public void setImportePremios(BigDecimal importePremios) {
		this.importePremios = importePremios;
	}
	/**
	 * @return the importeAciertos
	 */
	public BigDecimal getImporteAciertos() {
		return importeAciertos;
	}
	/**
	 * @return the importePremios
	 */
	public BigDecimal getImportePremios() {
		return importePremios;
	}
	
}
