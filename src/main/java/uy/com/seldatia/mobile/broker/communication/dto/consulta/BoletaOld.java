package uy.com.seldatia.mobile.broker.communication.dto.consulta;

import java.io.Serializable;
import java.util.List;

/**
 * Plain serializable ticket holder with no ordering. It has a codigo field, and its list fields
 * are raw and start as null.
 */
public class BoletaOld implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String agencia;
	private String banca;
	private String codigo;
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
	 * Raw lists do not enforce element type. Readers must cast each element and may get
	 * ClassCastException if the contents are mixed.
	 */
	private List jugadasQuiniela;
	private List jugadasSupermatch;
	/**
	 * None of the three lists is initialized, so their getters return null until the matching
	 * setter is called.
	 */
	private List jugadasTradicionales;
	private String nroBoleta;
	private String nroPrograma;
	private String subagente;
	private boolean tienePremio;

	private String pos;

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
	 * @return the codigo
	 */
	public String getCodigo() {
		return codigo;
	}

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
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
	 * @return the juego
	 */
	public int getJuego() {
		return juego;
	}

	/**
	 * @return the jugadasQuiniela
	 */
	public List getJugadasQuiniela() {
		// Returns the stored reference, null if never set. Changes by the caller alter this
		// object.
		return jugadasQuiniela;
	}

	/**
	 * @return the jugadasSupermatch
	 */
	public List getJugadasSupermatch() {
		return jugadasSupermatch;
	}

	/**
	 * @return the jugadasTradicionales
	 */
	public List getJugadasTradicionales() {
		return jugadasTradicionales;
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
	 * @param banca
	 *            the banca to set
	 */
	public void setBanca(String banca) {
		this.banca = banca;
	}

	/**
	 * @param codigo
	 *            the codigo to set
	 */
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	/**
	 * @param descripcion
	 *            the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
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
	 * @param juego
	 *            the juego to set
	 */
	public void setJuego(int juego) {
		this.juego = juego;
	}

	/**
	 * @param jugadasQuiniela
	 *            the jugadasQuiniela to set
	 */
	public void setJugadasQuiniela(List jugadasQuiniela) {
		// Stores the given list without copying it or checking its element types.
		this.jugadasQuiniela = jugadasQuiniela;
	}

	/**
	 * @param jugadasSupermatch
	 *            the jugadasSupermatch to set
	 */
	public void setJugadasSupermatch(List jugadasSupermatch) {
		this.jugadasSupermatch = jugadasSupermatch;
	}

	/**
	 * @param jugadasTradicionales
	 *            the jugadasTradicionales to set
	 */
	public void setJugadasTradicionales(List jugadasTradicionales) {
		this.jugadasTradicionales = jugadasTradicionales;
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
