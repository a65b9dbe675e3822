/*
 * Carries an account id, a date range, a sala string, a usuario string and a list of
 * ItemHistoricoMovimiento entries, each under its own key in the WebCommand data map. Getters read
 * each value back through getDato and cast it, so a value stored with the wrong type fails only
 * when it is read.
 */
package uy.com.seldatia.saladejuego.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.cuentas.core.communication.dto.ItemHistoricoMovimiento;

@XmlRootElement(name = "CommandImprimirMovimientosCuenta")
public class CommandImprimirMovimientosCuenta extends WebCommand {

	private static final long serialVersionUID = 1L;
	private static final String FECHA_DESDE_KEY = "KEY_FECHA_DESDE";
	private static final String FECHA_HASTA_KEY = "KEY_FECHA_HASTA";
	private static final String ID_CUENTA_KEY = "KEY_ID_CUENTA";
	private static final String SALA_KEY = "SALA";
	private static final String USUARIO_KEY = "USUARIO";
	private static final String LISTA_MOVIMIENTOS_CUENTAS_KEY = "KEY_LISTA_MOVIMIENTOS_CUENTAS";

	public Date getFechaDesde() {
		return (Date) getDato(FECHA_DESDE_KEY);
	}

	/**
	 * The id is stored as a boxed Long, so null can be stored, and getIdCuenta returns that null
	 * as it is instead of failing on unboxing.
	 */
	public void setIdCuenta(Long idCuenta) {
		setDato(ID_CUENTA_KEY, idCuenta);
	}

	public void setSala(String sala) {
		setDato(SALA_KEY, sala);
	}

	public void setFechaDesde(Date fecha) {
		setDato(FECHA_DESDE_KEY, fecha);
	}

	public void setListaMovimientosCuentas(List<ItemHistoricoMovimiento> movimientos) {
		setDato(LISTA_MOVIMIENTOS_CUENTAS_KEY, movimientos);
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

	public Long getIdCuenta() {
		return (Long) getDato(ID_CUENTA_KEY);
	}

	/**
	 * Only the List type is checked at run time; the element type is assumed, and a mismatch
	 * appears when an element is used as an ItemHistoricoMovimiento.
	 */
	@SuppressWarnings("unchecked")
	public List<ItemHistoricoMovimiento> getListaMovimientosCuentas() {
		return (List<ItemHistoricoMovimiento>) getDato(LISTA_MOVIMIENTOS_CUENTAS_KEY);
	}

	public String getSala() {
		return (String) getDato(SALA_KEY);
	}

	public String getUsuario() {
		return (String) getDato(USUARIO_KEY);
	}

}
