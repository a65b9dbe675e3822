/*
 * Describes an abono with short and long descriptions, a codigo and a cantSorteosDisponibles
 * count. Instances come either from the no-arg constructor plus setters, which lets bean-style
 * tools such as Jackson create it, or from the constructor that copies values out of the
 * BuilderAbonoDTO that builder() hands out fresh on each call.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.builder.BuilderAbonoDTO;

public class AbonoDTO implements Serializable {

	private static final long serialVersionUID = 323592297168277815L;
	private String descripcionCorta;
	private String descrpicionLarga;
	/**
	 * Boxed Integer, so codigo and cantSorteosDisponibles can be null when not provided.
	 */
	private Integer codigo;
	private Integer cantSorteosDisponibles;

	public AbonoDTO() {
	}

	/**
	 * Copies the four builder values once; changing the builder afterwards does not alter this
	 * object's fields.
	 */
	public AbonoDTO(final BuilderAbonoDTO builder) {
		this.descripcionCorta = builder.getDescripcionCorta();
		this.descrpicionLarga = builder.getDescrpicionLarga();
		this.codigo = builder.getCodigo();
		this.cantSorteosDisponibles = builder.getCantSorteosDisponibles();
	}

	public static BuilderAbonoDTO builder() {
		return new BuilderAbonoDTO();
	}

	public Integer getCantSorteosDisponibles() {
		return cantSorteosDisponibles;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public String getDescripcionCorta() {
		return descripcionCorta;
	}

	public String getDescrpicionLarga() {
		return descrpicionLarga;
	}

	public void setCantSorteosDisponibles(final Integer cantSorteosDisponibles) {
		this.cantSorteosDisponibles = cantSorteosDisponibles;
	}

	public void setCodigo(final Integer codigo) {
		this.codigo = codigo;
	}

	public void setDescripcionCorta(final String descripcionCorta) {
		this.descripcionCorta = descripcionCorta;
	}

	public void setDescrpicionLarga(final String descrpicionLarga) {
		this.descrpicionLarga = descrpicionLarga;
	}

}
