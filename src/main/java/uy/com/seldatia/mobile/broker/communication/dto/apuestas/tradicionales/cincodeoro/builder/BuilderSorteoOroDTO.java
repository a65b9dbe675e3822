/*
 * Builds a SorteoOroDTO from a date kept as text, a Long id and a BigDecimal amount; each setter
 * returns this builder for chaining, and build passes the builder to the SorteoOroDTO constructor.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.SorteoOroDTO;

/**
 * El builder de SorteoOroDTO.
 */
public class BuilderSorteoOroDTO {

	/**
	 * Kept as text; no date format is parsed or checked here.
	 */
	private String fecha;
	private Long id;
	private BigDecimal monto;

	public SorteoOroDTO build() {
		return new SorteoOroDTO(this);
	}

	/** Obtiene las fecha */
	public String getFecha() {
		return fecha;
	}

	/** Obtiene las id */
	public Long getId() {
		return id;
	}

	/** Obtiene las monto */
	public BigDecimal getMonto() {
		return monto;
	}

	public BuilderSorteoOroDTO setFecha(String fecha) {
		this.fecha = fecha;

		return this;
	}

	public BuilderSorteoOroDTO setId(Long id) {
		this.id = id;

		return this;
	}

	public BuilderSorteoOroDTO setMonto(BigDecimal monto) {
		this.monto = monto;

		return this;
	}
}
