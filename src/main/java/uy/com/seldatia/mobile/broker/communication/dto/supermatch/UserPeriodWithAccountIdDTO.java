/*
 * Carries a paged query for one account over a period: an account id, a page number, a page size,
 * and from and to bounds held as strings. page and amountPerPage are primitive ints, so they read
 * 0 when never set, while accountId can be null.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

public class UserPeriodWithAccountIdDTO extends AbstractTO
{
	private Integer accountId;
	private int amountPerPage;
	/**
	 * from and to are stored exactly as given; nothing here parses them or checks that from comes
	 * before to.
	 */
	private String from;
	private int page;
	private String to;

	public Integer getAccountId()
	{
		return accountId;
	}

	public int getAmountPerPage()
	{
		return amountPerPage;
	}

	public String getFrom()
	{
		return from;
	}

	public int getPage()
	{
		return page;
	}

	public String getTo()
	{
		return to;
	}

	public void setAccountId(Integer accountId)
	{
		this.accountId = accountId;
	}

	public void setAmountPerPage(int amountPerPage)
	{
		this.amountPerPage = amountPerPage;
	}

	public void setFrom(String from)
	{
		this.from = from;
	}

	public void setPage(int page)
	{
		this.page = page;
	}

	public void setTo(String to)
	{
		this.to = to;
	}
}
