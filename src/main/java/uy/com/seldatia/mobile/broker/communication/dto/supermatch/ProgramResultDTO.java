/*
 * Plain data holder for one result row: program, event and line ids, a match description, a
 * date-time string, a result description, sport and result type codes, a list of OptionResultDTO
 * and a list of Integer ids in WinOptions.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.util.List;

public class ProgramResultDTO extends AbstractTO {

    private String dateTimeGame; 
    /**
     * The three BQM ids, sportType and typeResult are primitive ints, so each reads 0 rather than
     * null until set.
     */
    private int eventIdBQM;
    private int lineIdBQM;
    private String matchDescription; 
    /**
     * Nothing here ties WinOptions to options: an id in WinOptions need not match any
     * OptionResultDTO's optionIdBQM. Both lists are stored by reference as given.
     */
    private List<OptionResultDTO> options;
    private int programIdBQM; 
    private String resultDescription; 
    private int sportType; 
    private int typeResult; 
    private List<Integer> WinOptions;
    
    public String getDateTimeGame() {
        return dateTimeGame;
    }

    public int getEventIdBQM() {
        return eventIdBQM;
    }

    public int getLineIdBQM() {
        return lineIdBQM;
    }

    public String getMatchDescription() {
        return matchDescription;
    }

    public List<OptionResultDTO> getOptions() {
        return options;
    }

    public int getProgramIdBQM() {
        return programIdBQM;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public int getSportType() {
        return sportType;
    }

    public int getTypeResult() {
        return typeResult;
    }

    public List<Integer> getWinOptions() {
        return WinOptions;
    }

    public void setDateTimeGame(String dateTimeGame) {
        this.dateTimeGame = dateTimeGame;
    }

    public void setEventIdBQM(int eventIdBQM) {
        this.eventIdBQM = eventIdBQM;
    }

    public void setLineIdBQM(int lineIdBQM) {
        this.lineIdBQM = lineIdBQM;
    }

    public void setMatchDescription(String matchDescription) {
        this.matchDescription = matchDescription;
    }

    public void setOptions(List<OptionResultDTO> options) {
        this.options = options;
    }

    public void setProgramIdBQM(int programIdBQM) {
        this.programIdBQM = programIdBQM;
    }

    public void setResultDescription(String resultDescription) {
        this.resultDescription = resultDescription;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setTypeResult(int typeResult) {
        this.typeResult = typeResult;
    }

    public void setWinOptions(List<Integer> winOptions) {
        // The field name starts with an upper-case letter, so this unqualified assignment works
        // only while the parameter keeps a different name. Renaming the parameter to WinOptions
        // would make it assign to itself.
        WinOptions = winOptions;
    }

}
