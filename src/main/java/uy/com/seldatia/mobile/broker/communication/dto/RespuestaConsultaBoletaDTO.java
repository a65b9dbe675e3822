/*
 * Result of a ticket query: a codigo whose named values are CODIGO_OK (1) and CODIGO_ERROR (-1), a
 * descripcion, and the BoletaConFacturacionDTO found.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

import java.io.Serializable;

import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;

public class RespuestaConsultaBoletaDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * These are boxed Integer constants, so compare codigo to them with equals, since == on two
	 * Integer objects compares identity.
	 */
	public static final Integer CODIGO_ERROR = -1;
	public static final Integer CODIGO_OK = 1;
	
	private BoletaConFacturacionDTO boleta;
	private Integer codigo;
	private String descripcion;
	
	public BoletaConFacturacionDTO getBoleta() {
		return boleta;
	}
	
	public Integer getCodigo() {
		return codigo;
	}
	
	public String getDescripcion() {
		return descripcion;
	}
	
	public void setBoleta(BoletaConFacturacionDTO boleta) {
		this.boleta = boleta;
	}
	
	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}
	
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
}
