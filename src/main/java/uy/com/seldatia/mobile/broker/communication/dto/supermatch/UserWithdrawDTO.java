/*
 * Carries an account id, an amount and four string identifiers as a mutable bean extending
 * AbstractTO. Values come in through the five-argument constructor or the setters and go out
 * through the getters.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

public class UserWithdrawDTO extends AbstractTO {

	private Integer accountId;
	private String bankAccountId;
	private String bankIdBQM;
	private String countryIdBQM;
	private String currencyIdBQM;
	/**
	 * BigDecimal keeps the amount exact in decimal, with no binary floating-point rounding.
	 */
	private BigDecimal amount;
	
	/**
	 * Leaves every field null, so callers fill the object through the setters.
	 */
	public UserWithdrawDTO() {
		
	}
	
	/**
	 * Sets every field except bankAccountId, which stays null until setBankAccountId is called.
	 */
	public UserWithdrawDTO(String bankIdBQM, String countryIdBQM,
			String currencyIdBQM, Integer accountId,  BigDecimal amount) {
		this.bankIdBQM = bankIdBQM;
		this.countryIdBQM = countryIdBQM;
		this.currencyIdBQM = currencyIdBQM;
		this.accountId = accountId;
		this.amount = amount;
	}

	public Integer getAccountId() {
		return accountId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getBankAccountId() {
		return bankAccountId;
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

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setBankAccountId(String bankAccountId) {
		this.bankAccountId = bankAccountId;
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
}
