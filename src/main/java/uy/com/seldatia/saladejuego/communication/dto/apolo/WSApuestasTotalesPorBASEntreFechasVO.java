package uy.com.seldatia.saladejuego.communication.dto.apolo;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB root element. The implicit no-argument constructor must stay available for unmarshalling.
 */
@XmlRootElement
public class WSApuestasTotalesPorBASEntreFechasVO extends AbstractTO {

	/**
	 * cantidadApuestas defaults to 0. importeApuestas and importePagado stay null until set, so
	 * arithmetic on them needs a null check.
	 */
	private int cantidadApuestas;
	private BigDecimal importeApuestas;
	private BigDecimal importePagado;
	
	/**
	 * @return the importeApuestas
	 */	
	public BigDecimal getImporteApuestas() {
		return importeApuestas;
	}
	
	/**
	 * @param cantidadApuestas the cantidadApuestas to set
	 */
	public void setCantidadApuestas(int cantidadApuestas) {
		this.cantidadApuestas = cantidadApuestas;
	}
	
	/**
	 * @param importeApuestas the importeApuestas to set
	 */
	public void setImporteApuestas(BigDecimal importeApuestas) {
		this.importeApuestas = importeApuestas;
	}
	
	/**
	 * @return the importePagado
	 */
	public BigDecimal getImportePagado() {
		return importePagado;
	}
	
	/**
	 * @param importePagado the importePagado to set
	 */
	public void setImportePagado(BigDecimal importePagado) {
		this.importePagado = importePagado;
	}
	
	/**
	 * @return the cantidadApuestas
	 */
	public int getCantidadApuestas() {
		return cantidadApuestas;
	}
	
}
