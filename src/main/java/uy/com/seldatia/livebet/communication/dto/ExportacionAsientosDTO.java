/*
 * Holds the figures of one export run as a serializable bean: a transaction count and a BigDecimal
 * amount, fechaDatos and fechaEnvio, a user, an etiqueta, two free text fields infoUno and
 * infoDos, a tipo name and an error flag. Each field has only a plain getter and setter, with no
 * validation or computation, so keeping the count, the amount and the error flag consistent is up
 * to the code that fills it.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ExportacionAsientosDTO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private int cantidadTransacciones;
	
	private String etiqueta;
	
	/**
	 * Read through isError, the boolean bean form, and false by default, so an instance reports no
	 * error unless setError(true) is called.
	 */
	private boolean error;
	
	private Date fechaDatos;
	
	private Date fechaEnvio;
	
	/**
	 * Kept as BigDecimal for exact decimal amounts; it is null until set, unlike the int count,
	 * which starts at 0.
	 */
	private BigDecimal importeTransaccion;
	
	private String infoDos;
	
	private String infoUno;
	
	private String nombreTipoEnvio;
	
	private String usuario;

	public int getCantidadTransacciones() {
		return cantidadTransacciones;
	}

	public String getEtiqueta() {
		return etiqueta;
	}

	public Date getFechaDatos() {
		return fechaDatos;
	}

	public Date getFechaEnvio() {
		return fechaEnvio;
	}

	public BigDecimal getImporteTransaccion() {
		return importeTransaccion;
	}

	public String getInfoDos() {
		return infoDos;
	}

	public String getInfoUno() {
		return infoUno;
	}

	public String getNombreTipoEnvio() {
		return nombreTipoEnvio;
	}

	public String getUsuario() {
		return usuario;
	}

	public boolean isError() {
		return error;
	}

	public void setCantidadTransacciones(int cantidadTransacciones) {
		this.cantidadTransacciones = cantidadTransacciones;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public void setEtiqueta(String etiqueta) {
		this.etiqueta = etiqueta;
	}

	public void setFechaDatos(Date fechaDatos) {
		this.fechaDatos = fechaDatos;
	}

	public void setFechaEnvio(Date fechaEnvio) {
		this.fechaEnvio = fechaEnvio;
	}

	public void setImporteTransaccion(BigDecimal importeTransaccion) {
		this.importeTransaccion = importeTransaccion;
	}

	public void setInfoDos(String infoDos) {
		this.infoDos = infoDos;
	}

	public void setInfoUno(String infoUno) {
		this.infoUno = infoUno;
	}

	public void setNombreTipoEnvio(String nombreTipoEnvio) {
		this.nombreTipoEnvio = nombreTipoEnvio;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

}
