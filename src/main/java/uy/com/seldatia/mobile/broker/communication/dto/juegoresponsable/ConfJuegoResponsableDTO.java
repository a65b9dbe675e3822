/*
 * Request and list entry for one responsible-gaming setting. It holds an amount, creation and
 * validity dates kept as strings, period and state codes, two int type selectors and a minute
 * count, on top of the username and token from AutenticacionDTO. DTOCreator converts it to and
 * from the accounts-side JuegoResponsableDTO, and parses and formats the date strings during that
 * conversion. The validation hash uses only the username and token, so changing the amount, dates
 * or types leaves the hash unchanged.
 */
package uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import framework.communication.codelist.data.CodeTO;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class ConfJuegoResponsableDTO extends AutenticacionDTO {

	private static final long serialVersionUID = 4113794318115393396L;
	public static int LIMITE_APUESTAS = 1;
	public static int LIMITE_PERDIDAS = 2;
	public static int LIMITE_TIEMPO = 3;
	public static int LIMITE_DEPOSITOS = 4;

	public static int TIPO_LIMITE = 1;
	public static int TIPO_AUTOEXCLUSION = 2;

	/**
	 * Starts at zero rather than null, so a request that never sets the amount still has a value
	 * for DTOCreator to copy across.
	 */
	private BigDecimal monto = BigDecimal.ZERO;
	private String fechaCreado;
	private String fechaHasta;
	private String fechaDesde;
	private CodeTO periodo;
	private CodeTO estado;
	private int tipoLimite;
	private int tipoConf;
	private int minutos;

	/*
	 * Metodos Get
	 */

	public CodeTO getEstado() {
		return this.estado;
	}

	public String getFechaCreado() {
		return this.fechaCreado;
	}

	public String getFechaDesde() {
		return this.fechaDesde;
	}

	public String getFechaHasta() {
		return this.fechaHasta;
	}

	public int getMinutos() {
		return minutos;
	}

	public BigDecimal getMonto() {
		return this.monto;
	}

	public CodeTO getPeriodo() {
		return this.periodo;
	}

	public int getTipoConf() {
		return this.tipoConf;
	}

	public int getTipoLimite() {
		return this.tipoLimite;
	}

	@Override
	@JsonIgnore
	public String getValidationHashCode() {
		// With username u1 and token t9 the hash source is u1t9. @JsonIgnore keeps it out of the
		// JSON body.
		return getUsername().concat(getAuthToken());
	}
	
	/*
	 * Metodos Set
	 */

	public void setEstado(CodeTO estado) {
		this.estado = estado;
	}

	public void setFechaCreado(String fechaCreado) {
		this.fechaCreado = fechaCreado;
	}

	public void setFechaDesde(String fechaDesde) {
		this.fechaDesde = fechaDesde;
	}

	public void setFechaHasta(String fechaHasta) {
		this.fechaHasta = fechaHasta;
	}

	public void setMinutos(int minutos) {
		this.minutos = minutos;
	}

	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}

	public void setPeriodo(CodeTO periodo) {
		this.periodo = periodo;
	}

	public void setTipoConf(int tipoConf) {
		this.tipoConf = tipoConf;
	}

	public void setTipoLimite(int tipoLimite) {
		this.tipoLimite = tipoLimite;
	}
	
}
