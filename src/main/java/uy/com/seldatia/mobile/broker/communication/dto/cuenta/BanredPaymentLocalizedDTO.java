/*
 * Carries a payment request: bank, amount, currency, account, service data and an optional client
 * origin and coordinates, on top of the inherited authentication fields. Callers fill it through
 * the full constructor or the setters. getValidationHashCode builds its check string from the
 * inherited username and token followed by the amount.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class BanredPaymentLocalizedDTO extends AutenticacionDTO {



	/**
	 * Fixed identifier for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -9129322610454606309L;

	/**
	 * Jackson leaves clientOrigin out of the JSON entirely when it is null, instead of writing a
	 * null value.
	 */
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	private	String		clientOrigin;
	
	/**
	 * The constructor never sets latitude or longitude, so they stay null unless their setters are
	 * called.
	 */
	private	Double	latitude;
	private	Double	longitude;
	
	private	String		idBanco;
	private	BigDecimal	importe;
	private	String		moneda;	
	private	Integer	accountIdBQM;
	private	String		idOrganismo;
	private	String		tipoServicio;
	/**
	 * Primitive int, so it reads 0 after the no-argument constructor and can never hold null.
	 */
	private	int			consumidorFinal;	
	
	public BanredPaymentLocalizedDTO() 
	{		
	}	

	public BanredPaymentLocalizedDTO(String idBanco, BigDecimal importe, String moneda, Integer accountIdBQM,
			String idOrganismo, String tipoServicio, int consumidorFinal, String clientOrigin) 
	{
		super();
		this.idBanco = idBanco;
		this.importe = importe;
		this.moneda = moneda;
		this.accountIdBQM = accountIdBQM;
		this.idOrganismo = idOrganismo;
		this.tipoServicio = tipoServicio;
		this.consumidorFinal = consumidorFinal;						
		// Goes through the setter rather than the field, so a subclass that overrides
		// setClientOrigin has its version run during construction.
		this.setClientOrigin(clientOrigin);
	}

	public Integer getAccountIdBQM() {
		return accountIdBQM;
	}


	public String getClientOrigin() {
		return clientOrigin;
	}


	public int getConsumidorFinal() {
		return consumidorFinal;
	}


	public String getIdBanco() {
		return idBanco;
	}


	public String getIdOrganismo() {
		return idOrganismo;
	}


	public BigDecimal getImporte() {
		return importe;
	}


	public Double getLatitude() {
		return latitude;
	}


	public Double getLongitude() {
		return longitude;
	}


	public String getMoneda() {
		return moneda;
	}
	

	public String getTipoServicio() {
		return tipoServicio;
	}

	
	@Override
	@JsonIgnore
	public String getValidationHashCode(){
		// Joins username, token and the amount's toString with no separator, so 'ana', 't1' and
		// 100.50 give 'anat1100.50'. The BigDecimal scale shows, so 100.5 and 100.50 give
		// different strings. A null username, token or importe throws NullPointerException.
		return getUsername().concat(getAuthToken()).concat(importe.toString());
	}

	public void setAccountIdBQM(Integer accountIdBQM) {
		this.accountIdBQM = accountIdBQM;
	}

	public void setClientOrigin(String clientOrigin) {
		this.clientOrigin = clientOrigin;
	}

	public void setConsumidorFinal(int consumidorFinal) {
		this.consumidorFinal = consumidorFinal;
	}

	public void setIdBanco(String idBanco) {
		this.idBanco = idBanco;
	}

	public void setIdOrganismo(String idOrganismo) {
		this.idOrganismo = idOrganismo;
	}

	public void setImporte(BigDecimal importe) {
		this.importe = importe;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}


	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}


	public void setTipoServicio(String tipoServicio) {
		this.tipoServicio = tipoServicio;
	}


	
}
