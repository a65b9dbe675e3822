/*
 * Holds a placed ticket as strings and flags, and getBoletaDTO converts it into the broker's
 * BoletaDTO. That conversion parses the amount, turns the game constant into a numeric game code
 * and splits the space-separated numbers into a single traditional play. The fields are protected
 * so that subclasses can build a different BoletaDTO from the same data, as the quiniela ticket
 * does.
 */
package uy.com.seldatia.mobile.dto.services.apuestas;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaDTO;
import uy.com.seldatia.mobile.utils.Constantes;

public class BoletaApuestaDTO {
	
	protected String agencia;
	protected String banca;
	protected String boleta;
	protected String clisaldo;
	protected String codigoUnico;
	protected String fechaApu;
	protected String fechaSorteo;
	/**
	 * A plain string property; it does not override Object.hashCode.
	 */
	protected String hashCode;
	protected boolean isAzar;
	protected boolean isRevancha;
	protected String juego;
	protected String modalidad;
	protected String monto;
	protected String numeros;
	protected String pie;
	protected String rechazos;
	protected String subagencia;
	
	public String getAgencia() {
		return agencia;
	}
	public String getBanca() {
		return banca;
	}
	public String getBoleta() {
		return boleta;
	}
	
	/**
	 * Needs monto to parse as a double and juego and numeros to be non-null; otherwise
	 * parseDouble, equals or the StringTokenizer throws. clisaldo, hashCode, isAzar, modalidad,
	 * pie and rechazos are not copied into the result.
	 */
	public BoletaDTO getBoletaDTO () {
		BoletaDTO boletaDTO = new BoletaDTO();
		boletaDTO.setAgencia(agencia);
		boletaDTO.setBanca(banca);
		boletaDTO.setCodigoUnico(codigoUnico);
		// The description here, the POS label and the prize flag below are fixed values that do
		// not depend on this ticket's fields.
		boletaDTO.setDescripcion("¡Mucha suerte!");
		boletaDTO.setFechaApuesta(fechaApu);
		boletaDTO.setFechaSorteo(fechaSorteo);
		boletaDTO.setImporte(Double.parseDouble(monto));
		// TIPO_TOMBOLA_PRIMARIA maps to 4, TIPO_TOMBOLA_SECUNDARIA to 3, TIPO_QUINIELA_SECUNDARIA
		// to 2, TIPO_QUINIELA_PRIMARIA to 1, TIPO_ORO to 5 and TIPO_CODIGO_C to 9. A juego that
		// matches none of them leaves the game unset.
		if (juego.equals(Constantes.TIPO_TOMBOLA_PRIMARIA)) {
			boletaDTO.setJuego(4);
		} else if (juego.equals(Constantes.TIPO_TOMBOLA_SECUNDARIA)) {
			boletaDTO.setJuego(3);
		} else if (juego.equals(Constantes.TIPO_QUINIELA_SECUNDARIA)) {
			boletaDTO.setJuego(2);
		} else if (juego.equals(Constantes.TIPO_QUINIELA_PRIMARIA)) {
			boletaDTO.setJuego(1);
		} else if (juego.equals(Constantes.TIPO_ORO)) {
			boletaDTO.setJuego(5);
		} else if (juego.equals(Constantes.TIPO_CODIGO_C)) {
			boletaDTO.setJuego(6+3);
		}
		uy.com.seldatia.mobile.broker.communication.dto.consulta.JugadaDTO jDto = new uy.com.seldatia.mobile.broker.communication.dto.consulta.JugadaDTO();
		
		// The single play gets the whole ticket amount, so its importe equals the ticket's
		// importe.
		jDto.setImporte(Double.valueOf(monto));
		jDto.setRevancha(isRevancha);
		List<String> nrosApostados = new ArrayList<String>();
		// Splits on spaces only, and runs of spaces give no empty tokens, so "05 12  33" becomes
		// ["05", "12", "33"] and an empty string gives an empty list.
		StringTokenizer strTokens = new StringTokenizer(numeros, " ");
		while (strTokens.hasMoreElements()) {
			nrosApostados.add(strTokens.nextToken());
		}
		
		jDto.setNrosApostados(nrosApostados);
		// The list always holds exactly this one play.
		List<uy.com.seldatia.mobile.broker.communication.dto.consulta.JugadaDTO> jugadasTradicionales = new ArrayList<uy.com.seldatia.mobile.broker.communication.dto.consulta.JugadaDTO>();
		jugadasTradicionales.add(jDto);
		
		boletaDTO.setJugadasTradicionales(jugadasTradicionales);
		boletaDTO.setNroBoleta(boleta);
		boletaDTO.setPos("mi Pos");
		boletaDTO.setSubagente(subagencia);
		boletaDTO.setTienePremio(false);
		
		return boletaDTO;
		
	}
	
	public String getClisaldo() {
		return clisaldo;
	}
	public String getCodigoUnico() {
		return codigoUnico;
	}
	public String getFechaApu() {
		return fechaApu;
	}
	
	public String getFechaSorteo() {
		return fechaSorteo;
	}
	
	public String getHashCode() {
		return hashCode;
	}
	public boolean getIsAzar() {
		return isAzar;
	}
	public boolean getIsRevancha() {
		return isRevancha;
	}
	public String getJuego() {
		return juego;
	}
	public String getModalidad() {
		return modalidad;
	}
	public String getMonto() {
		return monto;
	}
	public String getNumeros() {
		return numeros;
	}
	public String getPie() {
		return pie;
	}
	public String getRechazos() {
		return rechazos;
	}
	public String getSubagencia() {
		return subagencia;
	}
	
	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}
	
	public void setBanca(String banca) {
		this.banca = banca;
	}
	
	public void setBoleta(String boleta) {
		this.boleta = boleta;
	}
	
	public void setClisaldo(String clisaldo) {
		this.clisaldo = clisaldo;
	}
	
	public void setCodigoUnico(String codigoUnico) {
		this.codigoUnico = codigoUnico;
	}
	
	public void setFechaApu(String fechaApu) {
		this.fechaApu = fechaApu;
	}
	
	public void setFechaSorteo(String fechaSorteo) {
		this.fechaSorteo = fechaSorteo;
	}

	public void setHashCode(String hashCode) {
		this.hashCode = hashCode;
	}
	
	public void setIsAzar(boolean isAzar) {
	this.isAzar = isAzar;
	}
	
	public void setIsRevancha(boolean isRevancha) {
		this.isRevancha = isRevancha;
	}
	
	public void setJuego(String juego) {
		this.juego = juego;
	}
	
	public void setModalidad(String modalidad) {
		this.modalidad = modalidad;
	}
	
	public void setMonto(String monto) {
		this.monto = monto;
	}
	
	public void setNumeros(String numeros) {
		this.numeros = numeros;
	}
	
	public void setPie(String pie) {
		this.pie = pie;
	}
	
	public void setRechazos(String rechazos) {
		this.rechazos = rechazos;
	}
	
	public void setSubagencia(String subagencia) {
		this.subagencia = subagencia;
	}
	
	
	
}
