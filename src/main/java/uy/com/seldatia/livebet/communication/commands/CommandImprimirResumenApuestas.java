/*
 * Bundles a bet summary for printing: the request filters (date range, event id, line id), summary
 * figures (bet count, totals of bets, hits and refunds, net gain) and a list of ResumenApuestaDTO
 * rows. All values are kept in the inherited WebCommand store under private string keys rather
 * than in fields. The class therefore has no instance state of its own, and each getter casts
 * whatever getDato returns.
 */
package uy.com.seldatia.livebet.communication.commands;

import framework.bqm.communication.web.data.WebCommand;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import uy.com.seldatia.livebet.communication.dto.ResumenApuestaDTO;

@XmlRootElement(name = "commandImprimirResumenApuestas")
public class CommandImprimirResumenApuestas extends WebCommand {

	private static final String KEY_CANTIDAD_APUESTAS = "KEY_CANTIDAD_APUESTAS";
	private static final String KEY_FECHA_DESDE = "KEY_FECHA_DESDE";
	private static final String KEY_FECHA_HASTA = "KEY_FECHA_HASTA";
	private static final String KEY_GANACIA_NETA = "KEY_GANACIA_NETA";
	private static final String KEY_ID_EVENTO = "KEY_ID_EVENTO";
	private static final String KEY_ID_LINEA = "KEY_ID_LINEA";
	private static final String KEY_LISTA_RESUMEN_APUESTAS = "KEY_LISTA_RESUMEN_APUESTAS";
	private static final String KEY_TOTAL_ACIERTOS = "KEY_TOTAL_ACIERTOS";
	private static final String KEY_TOTAL_APUESTAS = "KEY_TOTAL_APUESTAS";
	private static final String KEY_TOTAL_DEVOLUCIONES = "KEY_TOTAL_DEVOLUCIONES";

	private static final long serialVersionUID = 1L;

	/**
	 * The stored Integer is unboxed to int, so calling this before setCantidadApuestas has stored
	 * a value throws NullPointerException if getDato returns null for the missing key.
	 */
	public int getCantidadApuestas() {
		return (Integer) this.getDato(KEY_CANTIDAD_APUESTAS);
	}

	public Date getFechaDesde() {
		return (Date) this.getDato(KEY_FECHA_DESDE);
	}

	public Date getFechaHasta() {
		return (Date) this.getDato(KEY_FECHA_HASTA);
	}

	/**
	 * Amounts are BigDecimal so they keep exact decimal values; storing any other numeric type
	 * under this key makes this cast fail.
	 */
	public BigDecimal getGananciaNeta() {
		return (BigDecimal) this.getDato(KEY_GANACIA_NETA);
	}

	public Long getIdEvento() {
		return (Long) this.getDato(KEY_ID_EVENTO);
	}

	public Long getIdLinea() {
		return (Long) this.getDato(KEY_ID_LINEA);
	}

	/**
	 * The cast is unchecked: the list's element type is not checked here, only when its elements
	 * are used.
	 */
	public List<ResumenApuestaDTO> getListaResumenApuestaDTO() {
		return (List<ResumenApuestaDTO>) this.getDato(KEY_LISTA_RESUMEN_APUESTAS);
	}

	public BigDecimal getTotalApuestas() {
		return (BigDecimal) this.getDato(KEY_TOTAL_APUESTAS);
	}

	public BigDecimal getTotalDeAciertos() {
		return (BigDecimal) this.getDato(KEY_TOTAL_ACIERTOS);
	}

	public BigDecimal getTotalDevoluciones() {
		return (BigDecimal) this.getDato(KEY_TOTAL_DEVOLUCIONES);
	}

	/**
	 * The int is autoboxed to Integer when stored, which is the type the cast in
	 * getCantidadApuestas expects.
	 */
	public void setCantidadApuestas(int cantidadApuestas) {
		this.setDato(KEY_CANTIDAD_APUESTAS, cantidadApuestas);
	}

	public void setFechaDesde(Date fechaDesde) {
		this.setDato(KEY_FECHA_DESDE, fechaDesde);
	}

	public void setFechaHasta(Date fechaHasta) {
		this.setDato(KEY_FECHA_HASTA, fechaHasta);
	}

	public void setGananciaNeta(BigDecimal gananciaNeta) {
		this.setDato(KEY_GANACIA_NETA, gananciaNeta);
	}

	public void setIdEvento(Long idEvento) {
		this.setDato(KEY_ID_EVENTO, idEvento);
	}

	public void setIdLinea(Long idLinea) {
		this.setDato(KEY_ID_LINEA, idLinea);
	}

	public void setListaResumenApuestaDTO(List<ResumenApuestaDTO> listaResumenApuestaDTO) {
		this.setDato(KEY_LISTA_RESUMEN_APUESTAS, listaResumenApuestaDTO);
	}

	public void setTotalApuestas(BigDecimal totalApuestas) {
		this.setDato(KEY_TOTAL_APUESTAS, totalApuestas);
	}

	public void setTotalDeAciertos(BigDecimal totalDeAciertos) {
		this.setDato(KEY_TOTAL_ACIERTOS, totalDeAciertos);
	}

	public void setTotalDevoluciones(BigDecimal totalDevoluciones) {
		this.setDato(KEY_TOTAL_DEVOLUCIONES, totalDevoluciones);
	}
}
