/*
 * Holds the payload of one update message, with one field for each kind of content: header,
 * fixture, coverage, market set, match result, result set, a multi-sport state and per-sport match
 * summaries. Every field is optional and null until its setter runs, and nothing limits how many
 * are set at once. A reader therefore has to test each getter for null to learn what a given
 * message carries. Every accessor just reads or writes its field.
 */
package uy.com.seldatia.livebet.communication.dto.genius;

import java.io.Serializable;

// @formatter:off
/**
 * Representa todos los datos de actualización de BetGenius.
 * 
 * 
 */
// @formatter:on
public class Updategram implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other fields, this one is named exactly like its type, with a capital letter; the
	 * beach volleyball getter and setter use this name, so a rename must change both.
	 */
	private BeachVolleyballMatchSummary BeachVolleyballMatchSummary;

	private BadmintonMatchStateSummary badmintonMatchStateSummary;

	private BasketballMatchSummary basketballMatchSummary;

	
	private Coverage coverage;
	
	private Fixture fixture;

	private FootballMatchSummary footballMatchSummary;

	private HandballMatchSummary handballMatchSummary;

	private Header header;

	private IceHockeyMatchStateSummary iceHockeyMatchStateSummary;

	private MarketSet marketSet;

	private MatchResult matchResult;
	
	private MultiSportMatchStateV2 multiSportMatchStateV2;

	private ResultSet resultSet;

	/**
	 * Holds a TennisMatchSummary, which carries its own fixture id, reliability flag, start time
	 * and state of play.
	 */
	private TennisMatchSummary tennisMatchSummary;

	/**
	 * Volleyball has two separate payload fields. The details variant carries a Match and the
	 * summary variant carries a MatchScore, and either, both or neither may be present.
	 */
	private VolleyballMatchDetailsV2 volleyballMatchDetailsV2;

	private VolleyballMatchSummaryV2 volleyballMatchSummaryV2;

	/**
	 * Getters return the stored object itself, so changes a caller makes to the returned object
	 * are also seen through this message.
	 */
	public BadmintonMatchStateSummary getBadmintonMatchStateSummary() {
		return badmintonMatchStateSummary;
	}

	public BasketballMatchSummary getBasketballMatchSummary() {
		return basketballMatchSummary;
	}

	public BeachVolleyballMatchSummary getBeachVolleyballMatchSummary() {
		return BeachVolleyballMatchSummary;
	}

	public Coverage getCoverage() {
		return coverage;
	}

	public Fixture getFixture() {
		return fixture;
	}

	public FootballMatchSummary getFootballMatchSummary() {
		return footballMatchSummary;
	}

	public HandballMatchSummary getHandballMatchSummary() {
		return handballMatchSummary;
	}

	public Header getHeader() {
		return header;
	}

	public IceHockeyMatchStateSummary getIceHockeyMatchStateSummary() {
		return iceHockeyMatchStateSummary;
	}

	public MarketSet getMarketSet() {
		return marketSet;
	}

	public MatchResult getMatchResult() {
		return matchResult;
	}

	public MultiSportMatchStateV2 getMultiSportMatchStateV2() {
		return multiSportMatchStateV2;
	}
	
	public ResultSet getResultSet() {
		return resultSet;
	}

	public TennisMatchSummary getTennisMatchSummary() {
		return tennisMatchSummary;
	}

	public VolleyballMatchDetailsV2 getVolleyballMatchDetailsV2() {
		return volleyballMatchDetailsV2;
	}

	public VolleyballMatchSummaryV2 getVolleyballMatchSummaryV2() {
		return volleyballMatchSummaryV2;
	}

	/**
	 * Setters replace the field with no check, so passing null removes that payload from the
	 * message.
	 */
	public void setBadmintonMatchStateSummary(BadmintonMatchStateSummary badmintonMatchStateSummary) {
		this.badmintonMatchStateSummary = badmintonMatchStateSummary;
	}

	public void setBasketballMatchSummary(BasketballMatchSummary basketballMatchSummary) {
		this.basketballMatchSummary = basketballMatchSummary;
	}

	public void setBeachVolleyballMatchSummary(BeachVolleyballMatchSummary beachVolleyballMatchSummary) {
		this.BeachVolleyballMatchSummary = beachVolleyballMatchSummary;
	}

	public void setCoverage(Coverage coverage) {
		this.coverage = coverage;
	}

	public void setFixture(Fixture fixture) {
		this.fixture = fixture;
	}

	public void setFootballMatchSummary(FootballMatchSummary footballMatchSummary) {
		this.footballMatchSummary = footballMatchSummary;
	}

	public void setHandballMatchSummary(HandballMatchSummary handballMatchSummary) {
		this.handballMatchSummary = handballMatchSummary;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public void setIceHockeyMatchStateSummary(IceHockeyMatchStateSummary iceHockeyMatchStateSummary) {
		this.iceHockeyMatchStateSummary = iceHockeyMatchStateSummary;
	}

	public void setMarketSet(MarketSet marketSet) {
		this.marketSet = marketSet;
	}

	public void setMatchResult(MatchResult matchResult) {
		this.matchResult = matchResult;
	}

	public void setMultiSportMatchStateV2(MultiSportMatchStateV2 multiSportMatchStateV2) {
		this.multiSportMatchStateV2 = multiSportMatchStateV2;
	}
	
	public void setResultSet(ResultSet resultSet) {
		this.resultSet = resultSet;
	}

	public void setTennisMatchSummary(TennisMatchSummary tennisMatchSummary) {
		this.tennisMatchSummary = tennisMatchSummary;
	}

	public void setVolleyballMatchDetailsV2(VolleyballMatchDetailsV2 volleyballMatchDetailsV2) {
		this.volleyballMatchDetailsV2 = volleyballMatchDetailsV2;
	}

	public void setVolleyballMatchSummaryV2(VolleyballMatchSummaryV2 volleyballMatchSummaryV2) {
		this.volleyballMatchSummaryV2 = volleyballMatchSummaryV2;
	}

}
