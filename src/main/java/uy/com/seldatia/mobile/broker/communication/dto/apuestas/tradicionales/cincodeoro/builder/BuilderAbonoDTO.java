/*
 * Collects the four values of an abono through chained setters, each returning this builder, and
 * then turns them into an AbonoDTO with build. Fields start as null and no setter checks its
 * input, so anything left unset reaches the AbonoDTO constructor as null.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.AbonoDTO;

/**
 * El builder de Abono
 */
public class BuilderAbonoDTO {

	private Integer cantSorteosDisponibles;
	private Integer codigo;
	private String descripcionCorta;
	private String descrpicionLarga;

	/**
	 * Hands this builder to the AbonoDTO constructor; each call creates a new object, so one
	 * builder can produce several.
	 */
	public AbonoDTO build() {
		return new AbonoDTO(this);
	}

	/** Obtiene las sorteosDisponibles */
	public Integer getCantSorteosDisponibles() {
		return cantSorteosDisponibles;
	}

	/** Obtiene las codigo */
	public Integer getCodigo() {
		return codigo;
	}

	/** Obtiene las descripcionCorta */
	public String getDescripcionCorta() {
		return descripcionCorta;
	}

	/** Obtiene las descrpicionLarga */
	public String getDescrpicionLarga() {
		return descrpicionLarga;
	}

	public BuilderAbonoDTO setCantSorteosDisponibles(Integer cantSorteosDisponibles) {
		this.cantSorteosDisponibles = cantSorteosDisponibles;

		return this;
	}

	public BuilderAbonoDTO setCodigo(Integer codigo) {
		this.codigo = codigo;

		return this;
	}

	public BuilderAbonoDTO setDescripcionCorta(String descripcionCorta) {
		this.descripcionCorta = descripcionCorta;

		return this;
	}

	public BuilderAbonoDTO setDescrpicionLarga(String string) {
		this.descrpicionLarga = string;

		return this;
	}
}
