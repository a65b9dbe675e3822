/*
 * Bundles a from-date, a to-date and a list of integer sport type codes as three keyed entries of
 * the inherited WebCommand data. JAXB uses the annotated root element name when it marshals an
 * instance.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comando para obtener los eventos del proveedor entre fechas y por tipo de
 * deporte
 * 
 */
@XmlRootElement(name = "CommandObtenerEventosProveedor")
public class CommandObtenerEventosProveedor extends WebCommand {

	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	private static final String LIST_TIPO_DEPORTE = "LIST_TIPO_DEPORTE";

	public Date getFechaDesde() {
		return (Date) getDato(KEY_FECHA_DESDE);
	}

	public Date getFechaHasta() {
		return (Date) getDato(KEY_FECHA_HASTA);
	}

	/**
	 * The cast to List<Integer> is unchecked, so element types are not verified here. An element
	 * of the wrong type fails only when it is read as Integer.
	 */
	@SuppressWarnings("unchecked")
	public List<Integer> getListTipoDeporte() {
		return (List<Integer>) getDato(LIST_TIPO_DEPORTE);
	}

	public void setFechaDesde(Date fechaDesde) {
		setDato(KEY_FECHA_DESDE, fechaDesde);
	}

	public void setFechaHasta(Date fechaHasta) {
		setDato(KEY_FECHA_HASTA, fechaHasta);
	}

	public void setListTipoDeporte(List<Integer> listTipo) {
		setDato(LIST_TIPO_DEPORTE, listTipo);
	}

	private static final long serialVersionUID = 1L;

}
