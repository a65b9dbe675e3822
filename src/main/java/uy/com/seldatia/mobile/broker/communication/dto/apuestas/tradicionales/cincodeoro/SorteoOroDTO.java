/*
 * Describes one sorteo by id, a fecha string and a BigDecimal monto, set through setters or copied
 * from a BuilderSorteoOroDTO. The dia value has no setter and is derived from fecha through
 * CincoDeOroUtils on every getDia call.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder.BuilderSorteoOroDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.utils.CincoDeOroUtils;

public class SorteoOroDTO implements Serializable {

	private static final long serialVersionUID = -4947879274489591651L;
	public SorteoOroDTO() {
	}

	public SorteoOroDTO(final BuilderSorteoOroDTO builder) {
		this.id = builder.getId();
		this.fecha = builder.getFecha();
		this.monto = builder.getMonto();
	}

	public static BuilderSorteoOroDTO builder() {
		return new BuilderSorteoOroDTO();
	}

	private Long id;

	private String fecha;

	private BigDecimal monto;

	/**
	 * Written only by getDia, so the field alone may be stale or null.
	 */
	private String dia;

	public String getDia() {
		// Recomputes from fecha each time, so a later setFecha shows up on the next call; a fecha
		// that fails to parse yields an empty string instead of a ParseException.
		try {
			dia = CincoDeOroUtils.fechaSorteoEnDia(this.fecha);
		} catch (final ParseException e) {
			dia = "";
		}
		return dia;
	}

	public String getFecha() {
		return fecha;
	}

	public Long getId() {
		return id;
	}

	public BigDecimal getMonto() {
		return monto;
	}

	public void setFecha(final String fecha) {
		this.fecha = fecha;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setMonto(final BigDecimal monto) {
		this.monto = monto;
	}
}
