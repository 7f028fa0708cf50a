/*
 * One match row of a team's trend, read by TeamTrendSameInfoAdapter to fill its nine result cells.
 */
package cn.belrotec.score.module.main.model.datail.member.teamtrend.bean;

public class TrendDataBean {

    /**
     * Only the value 1 lets the adapter show any mark. Any other value, including the default 0,
     * leaves every cell of the row empty.
     */
    private int isCurrent;
    private String scheduleId;
    private String leagueRound;

    public int getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getLeagueRound() {
        return leagueRound;
    }

    public void setLeagueRound(String leagueRound) {
        this.leagueRound = leagueRound;
    }

    private int isHome;
    /**
     * These three strings hold digit characters that the adapter tests with contains. "1", "2" and
     * "3" select the first, second and third cell of that group, so "12" marks two cells.
     */
    private String europe;
    private String handicap;
    private String over;

    public int getIsHome() {
        return isHome;
    }

    public void setIsHome(int isHome) {
        this.isHome = isHome;
    }

    public String getEurope() {
        return europe;
    }

    public void setEurope(String europe) {
        this.europe = europe;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }
}
