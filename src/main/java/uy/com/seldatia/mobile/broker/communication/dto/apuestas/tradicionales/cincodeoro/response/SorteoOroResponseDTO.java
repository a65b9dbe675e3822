package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.response;

import java.io.Serializable;
import java.math.BigDecimal;

/***
 * Generador del DTO con Sorteo de Oro
 */
public class SorteoOroResponseDTO implements Serializable {

	/**
	 * Fixed so serialized instances stay readable; changing it breaks deserialization of data
	 * written with the old value.
	 */
	private static final long serialVersionUID = 541040265885254307L;

	/**
	 * Fecha de sorteo.
	 */
	private String fechaSorteo;

	/**
	 * Id del sorteo.
	 */
	private Long idSorteo;

	/**
	 * Monto del sorteo.
	 */
	private BigDecimal monto;

	/**
	 * Obtiene la fechaSorteo de la instancia.
	 * 
	 * @return fechaSorteo.
	 */
	public String getFechaSorteo() {
		return fechaSorteo;
	}

	/**
	 * Obtiene la idSorteo de la instancia.
	 * 
	 * @return idSorteo.
	 */
	public Long getIdSorteo() {
		return idSorteo;
	}

	/**
	 * Obtiene la monto de la instancia.
	 * 
	 * @return monto.
	 */
	public BigDecimal getMonto() {
		return monto;
	}

	/**
	 * Fija la fechaSorteo de la instancia.
	 * 
	 * @param fechaSorteo
	 *            fechaSorteo para establecer.
	 */
	public void setFechaSorteo(String fechaSorteo) {
		this.fechaSorteo = fechaSorteo;
	}

	/**
	 * Fija la idSorteo de la instancia.
	 * 
	 * @param idSorteo
	 *            idSorteo para establecer.
	 */
	public void setIdSorteo(Long idSorteo) {
		this.idSorteo = idSorteo;
	}

	/**
	 * Fija la monto de la instancia.
	 * 
	 * @param monto
	 *            monto para establecer.
	 */
	public void setMonto(BigDecimal monto) {
		// No scale or sign check is made; the BigDecimal is stored as given and passed as is into
		// SorteoOroDTO by CincoOroMapper.
		this.monto = monto;
	}
}
