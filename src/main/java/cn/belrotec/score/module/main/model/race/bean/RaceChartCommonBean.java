package cn.belrotec.score.module.main.model.race.bean;

/**
 * One match row of the trend charts. Results are codes: matchResult 1 胜 2 平 3 负,
 * overunderResult 1 大 2 走 3 小, handicapResult 1 上盘 2 走盘 3 下盘 (isUpOdds tells which
 * column is the upper side, 1 or 3); 0 while the match is not finished. first and second are
 * the predicted picks of a rebound, as column numbers ("1" to "3", or goal counts).
 */
public class RaceChartCommonBean {

    private String id;
    private String leagueId;
    private String matchTime;
    private String issueNum;
    private String homeName;
    private String awayName;
    private String homeScore;
    private String awayScore;
    private String matchState;
    private int matchResult;
    private int overunderResult;
    private int handicapResult;
    private int isUpOdds;
    private int totalGoal;
    /**
     * 1 when the goal total is odd, 0 when even; the goal chart colours its circle by it.
     */
    private int isColor;
    private String odds1;
    private String odds2;
    private String odds3;
    private String upOdds;
    private String goal;
    private String downOdds;
    private String first;
    private String second;

    public String getId() {
        return id;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getIssueNum() {
        return issueNum;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getMatchState() {
        return matchState;
    }

    public int getMatchResult() {
        return matchResult;
    }

    public int getOverunderResult() {
        return overunderResult;
    }

    public int getHandicapResult() {
        return handicapResult;
    }

    public int getIsUpOdds() {
        return isUpOdds;
    }

    public int getTotalGoal() {
        return totalGoal;
    }

    public int getIsColor() {
        return isColor;
    }

    public String getOdds1() {
        return odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public String getOdds3() {
        return odds3;
    }

    public String getUpOdds() {
        return upOdds;
    }

    public String getGoal() {
        return goal;
    }

    public String getDownOdds() {
        return downOdds;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
