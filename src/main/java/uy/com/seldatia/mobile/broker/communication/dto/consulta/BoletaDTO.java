package uy.com.seldatia.mobile.broker.communication.dto.consulta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.DeviceDTO;
import uy.com.seldatia.mobile.broker.communication.utils.UtilsFechas;

/**
 * Uses raw Comparable. compareTo casts its argument to BoletaDTO, so comparing with any other type
 * throws ClassCastException.
 */
public class BoletaDTO implements Serializable, Comparable {

	private static final long serialVersionUID = 1L;

	private String agencia;
	private String banca;
	private String descripcion;
	private String dividendoAcumulado;
	private String fechaApuesta;
	private String fechaSorteo;
	/**
	 * Amounts are binary floating point, so summing several may show rounding residue.
	 */
	private double importe;
	private int juego;
	/**
	 * The play lists start empty, so getters return non-null until a setter is passed null.
	 */
	private List<JugadaDTO> jugadasTradicionales = new ArrayList<JugadaDTO>();
	private List<JuegoDTO> jugadasQuiniela = new ArrayList<JuegoDTO>();
	private List<JugadaSupermatchDTO> jugadasSupermatch = new ArrayList<JugadaSupermatchDTO>();
	private List<String> listaNroRechazados = new ArrayList<String>();
	private String nroBoleta;
	private String nroPrograma;
	private String subagente;
	private boolean tienePremio;
	private boolean liquidada;
	private String pos;
	private DeviceDTO device;
	private String json;
	private String codigoUnico;
	private String codigoControl;
	private boolean azar;
	private String jugadasKeno;
	/**
	 * Unlike the other dates here, fechaRegistro is a Date rather than a String.
	 */
	private Date fechaRegistro;
	
	
	/**
	 * Ordering is draw date descending, then juego ascending, then nroBoleta ascending by numeric
	 * value. It returns 0 when all three match, even if every other field differs.
	 */
	@Override
	public int compareTo(Object obj) {
		BoletaDTO comp = (BoletaDTO) obj;

		// Both draw dates are parsed on every comparison, so sorting n tickets parses about
		// 2·n·log n strings.
		Date fecha = UtilsFechas.convertFechaSorteoToDateII(getFechaSorteo());
		Date fechaComp = UtilsFechas.convertFechaSorteoToDateII(comp
				.getFechaSorteo());

		// An earlier draw compares greater and sorts after, so the newest draws come first.
		if (fecha.before(fechaComp)) {
			return 1;
		}
		if (fecha.after(fechaComp)) {
			return -1;
		}
		// Same draw date: a lower game number sorts first. For example, juego 3 vs 5 gives -1.
		if (getJuego() <= comp.getJuego()) {
			if (getJuego() < comp.getJuego())
				return -1;
			// nroBoleta must be a decimal integer within int range. Null or non-numeric text
			// throws NumberFormatException. Comparing numerically puts "9" before "10", unlike
			// string order.
			if (new Integer(this.getNroBoleta()).intValue() <= new Integer(
					comp.getNroBoleta()).intValue()) {
				if (new Integer(this.getNroBoleta()).intValue() < new Integer(
						comp.getNroBoleta()).intValue())
					return -1;
				return 0;
			}
			// Same date and game, larger ticket number: sorts after.
			return 1;
		}
		// Same date, larger game number: sorts after.
		return 1;
	}

	
	

	/**
	 * @return the agencia
	 */
	public String getAgencia() {
		return agencia;
	}

	/**
	 * @return the banca
	 */
	public String getBanca() {
		return banca;
	}

	/**
	 * @return the codigoControl
	 */
	public String getCodigoControl() {
		return codigoControl;
	}

	/**
	 * @return the codigoUnico
	 */
	public String getCodigoUnico() {
		return codigoUnico;
	}

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @return the device
	 */
	public DeviceDTO getDevice() {
		return device;
	}

	/**
	 * @return the dividendoAcumulado
	 */
	public String getDividendoAcumulado() {
		return dividendoAcumulado;
	}

	/**
	 * @return the fechaApuesta
	 */
	public String getFechaApuesta() {
		return fechaApuesta;
	}

	/**
	 * @return the fechaRegistro
	 */
	public Date getFechaRegistro() {
		return fechaRegistro;
	}

	/**
	 * @return the fechaSorteo
	 */
	public String getFechaSorteo() {
		return fechaSorteo;
	}

	/**
	 * @return the importe
	 */
	public double getImporte() {
		return importe;
	}

	/**
	 * @return the json
	 */
	public String getJson() {
		return json;
	}

	/**
	 * @return the juego
	 */
	public int getJuego() {
		return juego;
	}

	/**
	 * @return the jugadasKeno
	 */
	public String getJugadasKeno() {
		return jugadasKeno;
	}

	/**
	 * @return the jugadasQuiniela
	 */
	public List<JuegoDTO> getJugadasQuiniela() {
		return jugadasQuiniela;
	}

	/**
	 * @return the jugadasSupermatch
	 */
	public List<JugadaSupermatchDTO> getJugadasSupermatch() {
		return jugadasSupermatch;
	}

	/**
	 * @return the jugadasTradicionales
	 */
	public List<JugadaDTO> getJugadasTradicionales() {
		// Returns the stored list itself, so changes by the caller alter this DTO.
		return jugadasTradicionales;
	}

	/**
	 * @return the listaNroRechazados
	 */
	public List<String> getListaNroRechazados() {
		return listaNroRechazados;
	}

	/**
	 * @return the nroBoleta
	 */
	public String getNroBoleta() {
		return nroBoleta;
	}

	/**
	 * @return the nroPrograma
	 */
	public String getNroPrograma() {
		return nroPrograma;
	}

	/**
	 * @return the pos
	 */
	public String getPos() {
		return pos;
	}

	/**
	 * @return the subagente
	 */
	public String getSubagente() {
		return subagente;
	}

	/**
	 * @return the azar
	 */
	public boolean isAzar() {
		return azar;
	}

	/**
	 * @return the liquidada
	 */
	public boolean isLiquidada() {
		return liquidada;
	}

	/**
	 * @return the tienePremio
	 */
	public boolean isTienePremio() {
		return tienePremio;
	}

	/**
	 * @param agencia
	 *            the agencia to set
	 */
	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	/**
	 * @param azar
	 *            the azar to set
	 */
	public void setAzar(boolean azar) {
		this.azar = azar;
	}

	/**
	 * @param banca
	 *            the banca to set
	 */
	public void setBanca(String banca) {
		this.banca = banca;
	}

	/**
	 * @param codigoControl
	 *            the codigoControl to set
	 */
	public void setCodigoControl(String codigoControl) {
		this.codigoControl = codigoControl;
	}

	/**
	 * @param codigoUnico
	 *            the codigoUnico to set
	 */
	public void setCodigoUnico(String codigoUnico) {
		this.codigoUnico = codigoUnico;
	}

	/**
	 * @param descripcion
	 *            the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * @param device
	 *            the device to set
	 */
	public void setDevice(DeviceDTO device) {
		this.device = device;
	}

	/**
	 * @param dividendoAcumulado
	 *            the dividendoAcumulado to set
	 */
	public void setDividendoAcumulado(String dividendoAcumulado) {
		this.dividendoAcumulado = dividendoAcumulado;
	}

	/**
	 * @param fechaApuesta
	 *            the fechaApuesta to set
	 */
	public void setFechaApuesta(String fechaApuesta) {
		this.fechaApuesta = fechaApuesta;
	}

	/**
	 * @param fechaRegistro
	 *            the fechaRegistro to set
	 */
	public void setFechaRegistro(Date fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}

	/**
	 * @param fechaSorteo
	 *            the fechaSorteo to set
	 */
	public void setFechaSorteo(String fechaSorteo) {
		this.fechaSorteo = fechaSorteo;
	}

	/**
	 * @param importe
	 *            the importe to set
	 */
	public void setImporte(double importe) {
		this.importe = importe;
	}

	/**
	 * @param json
	 *            the json to set
	 */
	public void setJson(String json) {
		this.json = json;
	}

	/**
	 * @param juego
	 *            the juego to set
	 */
	public void setJuego(int juego) {
		this.juego = juego;
	}

	/**
	 * @param jugadasKeno
	 *            the jugadasKeno to set
	 */
	public void setJugadasKeno(String jugadasKeno) {
		this.jugadasKeno = jugadasKeno;
	}

	/**
	 * @param jugadasQuiniela
	 *            the jugadasQuiniela to set
	 */
	public void setJugadasQuiniela(List<JuegoDTO> jugadasQuiniela) {
		this.jugadasQuiniela = jugadasQuiniela;
	}

	/**
	 * @param jugadasSupermatch
	 *            the jugadasSupermatch to set
	 */
	public void setJugadasSupermatch(List<JugadaSupermatchDTO> jugadasSupermatch) {
		this.jugadasSupermatch = jugadasSupermatch;
	}

	/**
	 * @param jugadasTradicionales
	 *            the jugadasTradicionales to set
	 */
	public void setJugadasTradicionales(List<JugadaDTO> jugadasTradicionales) {
		// Stores the given reference without copying it. Passing null makes the getter return
		// null.
		this.jugadasTradicionales = jugadasTradicionales;
	}

	/**
	 * @param liquidada
	 *            the liquidada to set
	 */
	public void setLiquidada(boolean liquidada) {
		this.liquidada = liquidada;
	}

	/**
	 * @param listaNroRechazados
	 *            the listaNroRechazados to set
	 */
	public void setListaNroRechazados(List<String> listaNroRechazados) {
		this.listaNroRechazados = listaNroRechazados;
	}

	/**
	 * @param nroBoleta
	 *            the nroBoleta to set
	 */
	public void setNroBoleta(String nroBoleta) {
		this.nroBoleta = nroBoleta;
	}

	/**
	 * @param nroPrograma
	 *            the nroPrograma to set
	 */
	public void setNroPrograma(String nroPrograma) {
		this.nroPrograma = nroPrograma;
	}

	/**
	 * @param pos
	 *            the pos to set
	 */
	public void setPos(String pos) {
		this.pos = pos;
	}

	/**
	 * @param subagente
	 *            the subagente to set
	 */
	public void setSubagente(String subagente) {
		this.subagente = subagente;
	}

	/**
	 * @param tienePremio
	 *            the tienePremio to set
	 */
	public void setTienePremio(boolean tienePremio) {
		this.tienePremio = tienePremio;
	}

	
	
}
