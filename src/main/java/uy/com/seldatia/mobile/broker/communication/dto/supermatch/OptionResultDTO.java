/*
 * Plain data holder for one entry in a ProgramResultDTO's options list, holding an amount, a
 * description, an id and a paused flag.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;

public class OptionResultDTO extends AbstractTO {

    private BigDecimal amount; 
    private String description; 
    /**
     * Unlike OptionDTO's Integer optionIdBQM, this is a primitive int that is never null and reads
     * 0 until set.
     */
    private int optionIdBQM; 
    private boolean paused;
    
    public BigDecimal getAmount() {
        return amount;
    }
    
    public String getDescription() {
        return description;
    }
    
    public int getOptionIdBQM() {
        return optionIdBQM;
    }
    
    public boolean isPaused() {
        return paused;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOptionIdBQM(int optionIdBQM) {
        this.optionIdBQM = optionIdBQM;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
    
}
