/*
 * Holds one process-wide record of the current match in a single instance reached through
 * getInstance; the private constructor prevents others. Every field starts null and changes only
 * through plain setters. Readers therefore see whatever the last writer stored, including values
 * from an earlier match until they are overwritten.
 */
package cn.belrotec.score.module.main.model.datail;

import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;

/**
 * The match that the open detail screen shows, shared with its tabs and pages: ids, names, logos,
 * scores and league, set by the detail screen when the match info arrives.
 */
public class MatchLiveTeamInfo {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final MatchLiveTeamInfo instance = new MatchLiveTeamInfo();

    /**
     * Kept as text; getMatchIdInter gives the numeric form the requests take.
     */
    private String matchId;
    private String homeid;
    private String awayid;
    private String homeName;
    private String awayName;
    private String homeLogo;
    private String awayLogo;
    /**
     * Scores are stored as given, as strings, with no check that they are numbers.
     */
    private String home_score;
    private String away_score;
    private String league_Name;
    private String league_color;
    //会员模型场次说明
    private String vipMatchCount;
    /**
     * Set separately from the fields above; nothing here keeps the two in step.
     */
    private LiveDetailBean liveDetailBean;

    private MatchLiveTeamInfo() {
    }

    public static MatchLiveTeamInfo getInstance() {
        return instance;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * The match id as a number for the requests; 0 when it is not set or not a number.
     */
    public int getMatchIdInter() {
        // parseInt throws NumberFormatException for null, non-digit text and values beyond int
        // range, so "12345" gives 12345 while null, "abc" and "9999999999" give 0.
        try {
            return Integer.parseInt(matchId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getHomeid() {
        return homeid;
    }

    public void setHomeid(String homeid) {
        this.homeid = homeid;
    }

    public String getAwayid() {
        return awayid;
    }

    public void setAwayid(String awayid) {
        this.awayid = awayid;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public String getLeague_Name() {
        return league_Name;
    }

    public void setLeague_Name(String league_Name) {
        this.league_Name = league_Name;
    }

    public String getLeague_color() {
        return league_color;
    }

    public void setLeague_color(String league_color) {
        this.league_color = league_color;
    }

    public void setVipMatchCount(String vipMatchCount) {
        this.vipMatchCount = vipMatchCount;
    }

    public LiveDetailBean getLiveDetailBean() {
        return liveDetailBean;
    }

    public void setLiveDetailBean(LiveDetailBean liveDetailBean) {
        this.liveDetailBean = liveDetailBean;
    }
}
