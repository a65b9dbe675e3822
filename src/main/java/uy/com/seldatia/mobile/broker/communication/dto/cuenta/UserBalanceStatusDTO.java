/*
 * Serializable holder of three balance amounts: total, available and deposit. It is filled either
 * by the three-argument constructor or by the setters after the no-argument constructor.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserBalanceStatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal available;
	private BigDecimal deposit;
	private BigDecimal total;

	public UserBalanceStatusDTO() {
		super();
	}

	/**
	 * Arguments come in the order total, available, deposit, which differs from the field
	 * declaration order, so positional callers must match it.
	 */
	public UserBalanceStatusDTO(BigDecimal total, BigDecimal available, BigDecimal deposit) {
		super();
		this.total = total;
		this.available = available;
		this.deposit = deposit;
	}

	public BigDecimal getAvailable() {
		return available;
	}

	public BigDecimal getDeposit() {
		return deposit;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setAvailable(BigDecimal available) {
		this.available = available;
	}

	public void setDeposit(BigDecimal deposit) {
		this.deposit = deposit;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}
}
