/*
 * Uses the same keys and accessor pairs as ReliquidarLineaCommand, storing each value under a
 * private string key in the data inherited from WebCommand. It differs in two places: bet ids are
 * a List<Long>, and the operations type is a nullable Integer in both directions. Because the key
 * strings are identical, the two commands use the same entry names for the same fields.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "reliquidarLineaOperacionesCommand")
public class ReliquidarLineaOperacionesCommand extends WebCommand {
	private static final String KEY_CANCELAR = "KEY_CANCELAR";
	private static final String KEY_DESC_LINEA = "KEY_DESC_LINEA";
	private static final String KEY_ESTA_CANCELADA = "KEY_ESTA_CANCELADA";
	private static final String KEY_EVENTO_ID = "KEY_EVENTO_ID";
	private static final String KEY_FECHA_CANCEL_FIN = "KEY_FECHA_CANCEL_FIN";
	private static final String KEY_FECHA_CANCEL_INI = "KEY_FECHA_CANCEL_INI";
	private static final String KEY_LINEA_ID = "KEY_LINEA_ID";
	private static final String KEY_LISTA_ID_APUESTAS = "KEY_LISTA_ID_APUESTAS";
	private static final String KEY_OPC_GANADORA = "KEY_OPC_GANADORA";

	private static final String KEY_TIPO_LINEA = "KEY_TIPO_LINEA";

	/**
	 * Shared by getTipoOperaciones and setTipoOperaciones; both use Integer, so a null operations
	 * type can be stored and read without unboxing.
	 */
	private static final String TIPO_OPERACIONES_LIQUIDACION = "TIPO_OPERACIONES_LIQUIDACION";

	private static final long serialVersionUID = 1L;

	public ReliquidarLineaOperacionesCommand() {
		super();
	}

	public String getDescLinea() {
		return (String) this.getDato(KEY_DESC_LINEA);
	}

	public Long getEventoId() {
		return (Long) this.getDato(KEY_EVENTO_ID);
	}

	public Date getFechaCancelFin() {
		return (Date) this.getDato(KEY_FECHA_CANCEL_FIN);
	}

	public Date getFechaCancelIni() {
		return (Date) this.getDato(KEY_FECHA_CANCEL_INI);
	}

	public Long getLineaId() {
		return (Long) this.getDato(KEY_LINEA_ID);
	}

	/**
	 * Unchecked cast to List<Long>: elements are not checked here, so a list filled with Integer
	 * ids fails only when an element is read as a Long.
	 */
	public List<Long> getListaApuestas() {
		return (List<Long>) this.getDato(KEY_LISTA_ID_APUESTAS);
	}

	/**
	 * Reads the entry written by setOpcGanadora; despite the different names, both use
	 * KEY_OPC_GANADORA.
	 */
	public String getOpcGanador() {
		return (String) this.getDato(KEY_OPC_GANADORA);
	}

	public String getTipoLinea() {
		return (String) this.getDato(KEY_TIPO_LINEA);
	}

	public Integer getTipoOperaciones() {
		// Returns the boxed value as stored, so callers must handle null themselves, unlike the
		// int getter in ReliquidarLineaCommand.
		return (Integer) this.getDato(TIPO_OPERACIONES_LIQUIDACION);
	}

	public Boolean isCancelada() {
		return (Boolean) this.getDato(KEY_ESTA_CANCELADA);
	}

	/**
	 * Reads KEY_CANCELAR, a flag separate from the KEY_ESTA_CANCELADA entry behind isCancelada.
	 */
	public Boolean isCancelar() {
		return (Boolean) this.getDato(KEY_CANCELAR);
	}

	public void setCancelada(Boolean cancelada) {
		this.setDato(KEY_ESTA_CANCELADA, cancelada);
	}

	public void setCancelar(Boolean cancelar) {
		this.setDato(KEY_CANCELAR, cancelar);
	}

	public void setDescLinea(String descLinea) {
		this.setDato(KEY_DESC_LINEA, descLinea);
	}

	public void setEventoId(Long eventoId) {
		this.setDato(KEY_EVENTO_ID, eventoId);
	}

	public void setFechaCancelFin(Date fechaCancelFin) {
		this.setDato(KEY_FECHA_CANCEL_FIN, fechaCancelFin);
	}

	public void setFechaCancelIni(Date fechaCancelIni) {
		this.setDato(KEY_FECHA_CANCEL_INI, fechaCancelIni);
	}

	public void setLineaId(Long lineaId) {
		this.setDato(KEY_LINEA_ID, lineaId);
	}

	public void setListaApuestas(List<Long> listaApuestas) {
		this.setDato(KEY_LISTA_ID_APUESTAS, listaApuestas);
	}

	public void setOpcGanadora(String opcGanadora) {
		this.setDato(KEY_OPC_GANADORA, opcGanadora);
	}

	public void setTipoLinea(String tipoLinea) {
		this.setDato(KEY_TIPO_LINEA, tipoLinea);
	}

	/**
	 * Stores the Integer as given, null included; getTipoOperaciones then returns that same null.
	 */
	public void setTipoOperaciones(Integer tipoOperaciones) {
		this.setDato(TIPO_OPERACIONES_LIQUIDACION, tipoOperaciones);
	}
}
