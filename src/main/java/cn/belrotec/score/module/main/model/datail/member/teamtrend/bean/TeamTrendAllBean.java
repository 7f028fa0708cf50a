/*
 * Holds the home and away sides of a team trend result, both with the same HomeBaseBean type. Each
 * side carries a team name and colour, a list of per-match trend rows and a set of same-trend
 * summaries. The rows feed TeamTrendSameInfoAdapter wrapped in LiveBattleSectionEntity, and the
 * summaries feed TeamTrendSameResultAdapter.
 */
package cn.belrotec.score.module.main.model.datail.member.teamtrend.bean;

import java.util.List;

public class TeamTrendAllBean {

    private HomeBaseBean home;

    private HomeBaseBean away;

    public HomeBaseBean getHome() {
        return home;
    }

    public void setHome(HomeBaseBean home) {
        this.home = home;
    }

    public HomeBaseBean getAway() {
        return away;
    }

    public void setAway(HomeBaseBean away) {
        this.away = away;
    }

    /**
     * teamColor is a String, unlike the int colour in the summary beans, so it has to be parsed
     * before it can be used as a colour int.
     */
    public static class HomeBaseBean {
        private String teamName;
        private String teamColor;

        public String getTeamName() {
            return teamName;
        }

        public String getTeamColor() {
            return teamColor;
        }

        public void setTeamColor(String teamColor) {
            this.teamColor = teamColor;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        private List<TrendDataBean> trendData;
        private SameTrendCountBean sameTrendCount;

        public List<TrendDataBean> getTrendData() {
            return trendData;
        }

        public void setTrendData(List<TrendDataBean> trendData) {
            this.trendData = trendData;
        }

        public SameTrendCountBean getSameTrendCount() {
            return sameTrendCount;
        }

        public void setSameTrendCount(SameTrendCountBean sameTrendCount) {
            this.sameTrendCount = sameTrendCount;
        }
    }
}
