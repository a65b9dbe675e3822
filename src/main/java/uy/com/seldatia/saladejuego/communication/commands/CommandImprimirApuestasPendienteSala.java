/*
 * Bundles a date range, a sala string, a usuario string and a list of ApuestaDTO entries in the
 * WebCommand data map, one key per value. Every getter returns the raw value from getDato, cast to
 * its declared type.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ApuestaDTO;

@XmlRootElement(name = "CommandImprimirApuestasPendienteSala")
public class CommandImprimirApuestasPendienteSala extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";
	private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";
	private static final String LISTA_APUESTAS_KEY = "KEY_LISTA_APUESTAS";
	/**
	 * All key strings in the class must stay distinct, because they index the same inherited map
	 * and a repeated key would make two fields overwrite each other.
	 */
	private static final String SALA_KEY = "SALA";
	private static final String USUARIO_KEY = "USUARIO";

	public Date getFechaDesde() {
		return (Date) getDato(FECHA_DESDE_KEY);
	}

	public void setSala(String sala) {
		setDato(SALA_KEY, sala);
	}

	public void setFechaDesde(Date fecha) {
		setDato(FECHA_DESDE_KEY, fecha);
	}

	public void setListaApuestas(List<ApuestaDTO> apuestas) {
		setDato(LISTA_APUESTAS_KEY, apuestas);
	}

	public Date getFechaHasta() {
		return (Date) getDato(FECHA_HASTA_KEY);
	}

	public void setUsuario(String usuario) {
		setDato(USUARIO_KEY, usuario);
	}

	public void setFechaHasta(Date fecha) {
		setDato(FECHA_HASTA_KEY, fecha);
	}

	/**
	 * The unchecked cast means a list of the wrong element type is detected only when one of its
	 * elements is used as an ApuestaDTO.
	 */
	@SuppressWarnings("unchecked")
	public List<ApuestaDTO> getListaApuestas() {
		return (List<ApuestaDTO>) getDato(LISTA_APUESTAS_KEY);
	}

	public String getSala() {
		return (String) getDato(SALA_KEY);
	}

	public String getUsuario() {
		return (String) getDato(USUARIO_KEY);
	}

}
