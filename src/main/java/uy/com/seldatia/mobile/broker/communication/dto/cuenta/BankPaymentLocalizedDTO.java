/*
 * Holds the same payment data as BankPaymentDTO, extended with latitude, longitude and a
 * clientOrigin. The validation string is still username, auth token and transferNumber, so the
 * location fields never affect it. Only clientOrigin has its own JSON inclusion rule.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class BankPaymentLocalizedDTO extends AutenticacionDTO {

	private String bankIdBQM;
	private String date;
	private BigDecimal amount;
	private String transferNumber;
	private String countryIdBQM;
	private String currencyIdBQM;
	/**
	 * These are boxed doubles, so a missing coordinate stays null rather than becoming 0.0.
	 */
	private Double latitude;
	private Double longitude;
	/**
	 * When clientOrigin is null, Jackson drops the property from the output instead of writing
	 * null. The other fields follow the mapper's default inclusion.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String clientOrigin;

	public BankPaymentLocalizedDTO() {
		super();
	}

	/**
	 * Fills all nine fields of this class, then sets the username through the inherited setter.
	 * The auth token is not among the parameters.
	 */
	public BankPaymentLocalizedDTO(String bankIdBQM, String date, BigDecimal amount, String transferNumber, String countryIdBQM, String currencyIdBQM, String username, Double latitude, Double longitude, String clientOrigin) {
		this.bankIdBQM = bankIdBQM;
		this.date = date;
		this.amount = amount;
		this.transferNumber = transferNumber;
		this.countryIdBQM = countryIdBQM;
		this.currencyIdBQM = currencyIdBQM;
		this.latitude = latitude;
		this.longitude = longitude;
		this.clientOrigin = clientOrigin;
		setUsername(username);
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getBankIdBQM() {
		return bankIdBQM;
	}

	public String getClientOrigin() {
		return clientOrigin;
	}

	public String getCountryIdBQM() {
		return countryIdBQM;
	}
	
	public String getCurrencyIdBQM() {
		return currencyIdBQM;
	}
	
	public String getDate() {
		return date;
	}
	
	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getTransferNumber() {
		return transferNumber;
	}
	
	/**
	 * Hidden from Jackson. For username "u1", token "t1" and transferNumber "99" it returns
	 * "u1t199". Amount, coordinates and clientOrigin are ignored, and a null transferNumber throws
	 * NullPointerException.
	 */
	@JsonIgnore
	@Override
	public String getValidationHashCode() {
		return getUsername()
				.concat(getAuthToken())
				.concat(transferNumber);
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	
	public void setBankIdBQM(String bankIdBQM) {
		this.bankIdBQM = bankIdBQM;
	}

	public void setClientOrigin(String clientOrigin) {
		this.clientOrigin = clientOrigin;
	}

	public void setCountryIdBQM(String countryIdBQM) {
		this.countryIdBQM = countryIdBQM;
	}

	public void setCurrencyIdBQM(String currencyIdBQM) {
		this.currencyIdBQM = currencyIdBQM;
	}
	
	public void setDate(String date) {
		this.date = date;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setTransferNumber(String transferNumber) {
		this.transferNumber = transferNumber;
	}
}
