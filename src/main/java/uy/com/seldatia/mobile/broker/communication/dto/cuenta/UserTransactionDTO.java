/*
 * Serializable record of one account movement: amount, subtotal, date, reference, movement id and
 * type. It is built either all at once by the six-argument constructor or piece by piece through
 * the setters.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserTransactionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal amount;
	
	/**
	 * The date is kept as a String, so no format is enforced here.
	 */
	private String date;
	
	/**
	 * These boxed fields stay null after the no-argument constructor until a setter assigns them.
	 */
	private Long movementId; 
	
	private String reference;
	
	private BigDecimal subTotal;
	
	private Integer transactionType;

	public UserTransactionDTO() {
		super();
	}

	/**
	 * Parameter order is date, transactionType, reference, amount, subTotal, movementId, not the
	 * field declaration order.
	 */
	public UserTransactionDTO(String date, Integer transactionType, String reference, BigDecimal amount, BigDecimal subTotal, Long movementId) {
		super();
		this.date = date;
		this.transactionType = transactionType;
		this.reference = reference;
		this.amount = amount;
		this.subTotal = subTotal;
		this.movementId = movementId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getDate() {
		return date;
	}

	public Long getMovementId() {
		return movementId;
	}

	public String getReference() {
		return reference;
	}

	public BigDecimal getSubTotal() {
		return subTotal;
	}

	public Integer getTransactionType() {
		return transactionType;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setMovementId(Long movementId) {
		this.movementId = movementId;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setSubTotal(BigDecimal subTotal) {
		this.subTotal = subTotal;
	}

	public void setTransactionType(Integer transactionType) {
		this.transactionType = transactionType;
	}

}
