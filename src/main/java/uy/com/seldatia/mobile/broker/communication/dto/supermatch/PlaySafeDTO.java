/*
 * Plain data holder with an account id, an amount, three dates and two ids kept as strings, and an
 * int type, plus two class constants for type values.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

public class PlaySafeDTO extends AbstractTO {

    /**
     * TIPO_LIMITE is 1 and TIPO_AUTOEXCLUSION is 2. setType accepts any int, and an unset type
     * reads 0, which matches neither, so callers must set it explicitly.
     */
    public static int TIPO_AUTOEXCLUSION = 2;
    public static int TIPO_LIMITE = 1;
    private Integer accountIdBQM;
    private BigDecimal amount;
    private String beginDate;
    private String createDate;
    private String endDate;
    /**
     * The period and state ids are strings, unlike accountIdBQM, which is an Integer and null
     * until set.
     */
    private String periodIdBQM;
    private String stateIdBQM;
    private int type;

    public Integer getAccountIdBQM() {
        return accountIdBQM;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPeriodIdBQM() {
        return periodIdBQM;
    }

    public String getStateIdBQM() {
        return stateIdBQM;
    }

    public int getType() {
        return type;
    }

    public void setAccountIdBQM(Integer accountIdBQM) {
        this.accountIdBQM = accountIdBQM;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPeriodIdBQM(String periodIdBQM) {
        this.periodIdBQM = periodIdBQM;
    }

    public void setStateIdBQM(String stateIdBQM) {
        this.stateIdBQM = stateIdBQM;
    }

    public void setType(int type) {
        this.type = type;
    }

}
