/*
 * Serializable bean for one seat configuration record: an id, an etiqueta, an identificador, a
 * nombreSala, two free strings infoUno and infoDos, and a TipoEnvioAsientos value. Each field
 * passes through plain accessors without checks, so any of the strings and the enum may be null.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;

public class ConfiguracionAsientoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String etiqueta;

	private long id;

	private String identificador;

	private String infoDos;

	private String infoUno;

	private String nombreSala;

	/**
	 * Null until set, since no default is given, so code reading it should handle that case.
	 */
	private TipoEnvioAsientos tipoEnvioAsientos;

	public String getEtiqueta() {
		return etiqueta;
	}

	public long getId() {
		return id;
	}

	public String getIdentificador() {
		return identificador;
	}

	public String getInfoDos() {
		return infoDos;
	}

	public String getInfoUno() {
		return infoUno;
	}

	public String getNombreSala() {
		return nombreSala;
	}

	public TipoEnvioAsientos getTipoEnvioAsientos() {
		return tipoEnvioAsientos;
	}

	public void setEtiqueta(String etiqueta) {
		this.etiqueta = etiqueta;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public void setInfoDos(String infoDos) {
		this.infoDos = infoDos;
	}

	public void setInfoUno(String infoUno) {
		this.infoUno = infoUno;
	}

	public void setNombreSala(String nombreSala) {
		this.nombreSala = nombreSala;
	}

	public void setTipoEnvioAsientos(TipoEnvioAsientos tipoEnvioAsientos) {
		this.tipoEnvioAsientos = tipoEnvioAsientos;
	}
}
