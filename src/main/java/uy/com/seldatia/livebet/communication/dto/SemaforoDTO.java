/*
 * Models a status light: a color from four string constants, an int value, descriptions for each
 * color plus a general one, an optional start date, a type and a map of extra data. The color
 * starts as gray. Every other field stays at its default until set. No accessor checks that the
 * color is one of the four constants.
 */
package uy.com.seldatia.livebet.communication.dto;

import framework.communication.data.AbstractTO;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class SemaforoDTO extends AbstractTO implements Serializable {

	public static final String AMARILLO = "AMARILLO";
	public static final String GRIS = "GRIS";
	public static final String ROJO = "ROJO";
	public static final String VERDE = "VERDE";

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as the literal "GRIS", which equals the GRIS constant, so a fresh light reads as
	 * gray.
	 */
	private String colorSemaforo = "GRIS";
	private int datos;
	/**
	 * Values are Object, so readers must cast each one to its real type; null until
	 * setDatosAdicionales runs.
	 */
	private HashMap<String, Object> datosAdicionales;
	private String descripcionAmarillo;
	private String descripcionGeneral;
	private String descripcionRojo;
	private String descripcionVerde;
	/**
	 * Null unless set.
	 */
	private Date fechaDesde;
	private TipoSemaforo tipo;

	/**
	 * Indica el color del semáforo: GRIS, VERDE, AMARILLO o ROJO.
	 * Por defecto es GRIS.
	 */
	public String getColorSemaforo() {
		return colorSemaforo;
	}

	/**
	 * El valor que representa este semáforo.
	 */
	public int getDatos() {
		return datos;
	}

	/**
	 * Datos adicionales.
	 */
	public HashMap<String, Object> getDatosAdicionales() {
		return datosAdicionales;
	}

	public String getDescripcionAmarillo() {
		return descripcionAmarillo;
	}

	public String getDescripcionGeneral() {
		return descripcionGeneral;
	}

	public String getDescripcionRojo() {
		return descripcionRojo;
	}

	public String getDescripcionVerde() {
		return descripcionVerde;
	}

	/**
	 * Fecha.
	 * <p>
	 * En algún tipo de semáforo puede ser que sea necesario este dato.
	 */
	public Date getFechaDesde() {
		return fechaDesde;
	}

	public TipoSemaforo getTipo() {
		return tipo;
	}

	/**
	 * Accepts any string, including null or text not matching the four constants. Comparisons
	 * against AMARILLO, GRIS, ROJO or VERDE would then all fail.
	 */
	public void setColorSemaforo(String colorSemaforo) {
		this.colorSemaforo = colorSemaforo;
	}

	public void setDatos(int datos) {
		this.datos = datos;
	}

	public void setDatosAdicionales(HashMap<String, Object> datosAdicionales) {
		this.datosAdicionales = datosAdicionales;
	}

	public void setDescripcionAmarillo(String descripcionAmarillo) {
		this.descripcionAmarillo = descripcionAmarillo;
	}

	public void setDescripcionGeneral(String descripcionGeneral) {
		this.descripcionGeneral = descripcionGeneral;
	}

	public void setDescripcionRojo(String descripcionRojo) {
		this.descripcionRojo = descripcionRojo;
	}

	public void setDescripcionVerde(String descripcionVerde) {
		this.descripcionVerde = descripcionVerde;
	}

	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
	}

	public void setTipo(TipoSemaforo tipo) {
		this.tipo = tipo;
	}

}
