/*
 * Holds a bank payment: bank, country and currency ids, a date string, a BigDecimal amount and a
 * transfer number, plus the inherited credentials. The validation string adds only transferNumber
 * to username and token. So amount, date and the ids can change without altering it.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;

import uy.com.seldatia.mobile.broker.communication.dto.AutenticacionDTO;

public class BankPaymentDTO extends AutenticacionDTO {

	private String bankIdBQM;
	private String date;
	private BigDecimal amount;
	private String transferNumber;
	private String countryIdBQM;
	private String currencyIdBQM;
	
	/**
	 * Declared explicitly because defining the full constructor removes the implicit no-argument
	 * one, which bean-style creation through setters relies on.
	 */
	public BankPaymentDTO() {
		super();
	}

	/**
	 * Sets every field of this class, then sets the username through the inherited setter. No auth
	 * token is passed in, so getValidationHashCode reads whatever token the base class holds.
	 */
	public BankPaymentDTO(String bankIdBQM, String date, BigDecimal amount, String transferNumber, String countryIdBQM, String currencyIdBQM, String username) {
		this.bankIdBQM = bankIdBQM;
		this.date = date;
		this.amount = amount;
		this.transferNumber = transferNumber;
		this.countryIdBQM = countryIdBQM;
		this.currencyIdBQM = currencyIdBQM;
		setUsername(username);
	}
	
	public BigDecimal getAmount() {
		return amount;
	}
	
	public String getBankIdBQM() {
		return bankIdBQM;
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
	
	public String getTransferNumber() {
		return transferNumber;
	}
	
	/**
	 * Hidden from Jackson output. For username "u1", token "t1" and transferNumber "99" it returns
	 * "u1t199". A null transferNumber makes concat throw NullPointerException.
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

	public void setCountryIdBQM(String countryIdBQM) {
		this.countryIdBQM = countryIdBQM;
	}

	public void setCurrencyIdBQM(String currencyIdBQM) {
		this.currencyIdBQM = currencyIdBQM;
	}
	
	public void setDate(String date) {
		this.date = date;
	}

	public void setTransferNumber(String transferNumber) {
		this.transferNumber = transferNumber;
	}
}
