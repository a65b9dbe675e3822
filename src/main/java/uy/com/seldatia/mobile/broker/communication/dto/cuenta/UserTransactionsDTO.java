/*
 * Wraps a list of UserTransactionDTO entries together with an int named amountWindows. The list
 * reference is stored and returned as given, so later changes the caller makes to that list show
 * through.
 */
package uy.com.seldatia.mobile.broker.communication.dto.cuenta;

import java.io.Serializable;
import java.util.List;

public class UserTransactionsDTO implements Serializable {

	/**
	 * Stays 0 when the no-argument constructor is used and no setter is called.
	 */
	private int amountWindows;

	private List<UserTransactionDTO> transactions;

	public UserTransactionsDTO() {
		super();
	}

	public UserTransactionsDTO(List<UserTransactionDTO> transactions, int amountWindows) {
		super();
		this.transactions = transactions;
		this.amountWindows = amountWindows;
	}

	public int getAmountWindows() {
		return amountWindows;
	}

	public List<UserTransactionDTO> getTransactions() {
		return transactions;
	}

	public void setAmountWindows(int amountWindows) {
		this.amountWindows = amountWindows;
	}

	public void setTransactions(List<UserTransactionDTO> transactions) {
		this.transactions = transactions;
	}

}
