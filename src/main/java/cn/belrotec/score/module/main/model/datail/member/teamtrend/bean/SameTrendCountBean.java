/*
 * Groups three same-trend summaries, one each for the europe, handicap and over results that
 * TrendDataBean records per match. Each summary is shown as one row of TeamTrendSameResultAdapter,
 * which reads its colour and its three strings.
 */
package cn.belrotec.score.module.main.model.datail.member.teamtrend.bean;

public class SameTrendCountBean {
    /**
     * Each of the three stays null until set, and the getters return the stored reference.
     */
    private TeamTrendSameResultBean europe;
    private TeamTrendSameResultBean handicap;
    private TeamTrendSameResultBean over;

    public TeamTrendSameResultBean getEurope() {
        return europe;
    }

    public void setEurope(TeamTrendSameResultBean europe) {
        this.europe = europe;
    }

    public TeamTrendSameResultBean getHandicap() {
        return handicap;
    }

    public void setHandicap(TeamTrendSameResultBean handicap) {
        this.handicap = handicap;
    }

    public TeamTrendSameResultBean getOver() {
        return over;
    }

    public void setOver(TeamTrendSameResultBean over) {
        this.over = over;
    }

    /**
     * Display data for one summary row. bgColor is a colour int handed to setTextColor and to the
     * background, so a bean whose colour was never set keeps 0, which Android treats as fully
     * transparent. The three strings are shown as they are.
     */
    public static class TeamTrendSameResultBean {
        private int  bgColor;
        private String sameTrend;
        private String sameLeague;
        private String sameRange;

        public int getBgColor() {
            return bgColor;
        }

        public void setBgColor(int bgColor) {
            this.bgColor = bgColor;
        }

        public String getSameTrend() {
            return sameTrend;
        }

        public void setSameTrend(String sameTrend) {
            this.sameTrend = sameTrend;
        }

        public String getSameLeague() {
            return sameLeague;
        }

        public void setSameLeague(String sameLeague) {
            this.sameLeague = sameLeague;
        }

        public String getSameRange() {
            return sameRange;
        }

        public void setSameRange(String sameRange) {
            this.sameRange = sameRange;
        }
    }
}
