package cn.belrotec.score.module.main.model.datail.member.falseball.bean;

import java.util.List;

/**
 * The teams' past matches for 历史假球分析: strong 1 when the home team is the stronger side (0
 * when the away team is), then each team's matches.
 */
public class HistoricalFalseBallBean {
    private int strong;
    private List<FalseBallBaseBean> home;
    private List<FalseBallBaseBean> away;

    public int getStrong() {
        return strong;
    }

    public List<FalseBallBaseBean> getHome() {
        return home;
    }

    public List<FalseBallBaseBean> getAway() {
        return away;
    }

    /**
     * One past match: league, time, teams and score, the handicap, is_same "1" when it was of the
     * same kind as this match, and its type: "1" 穿盘正路, "2" 赢球输盘, "3" 小冷, "4" 中冷, "5" 大冷.
     * bottom is false on the last row, which has no divider.
     */
    public static class FalseBallBaseBean {
        private String league;
        private String match_time;
        private String home_id;
        private String away_id;
        private String home_name;
        private String away_name;
        private String home_score;
        private String away_score;
        private String handicap;
        private String is_same;
        private String type;
        private boolean bottom = true;

        public String getLeague() {
            return league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getHandicap() {
            return handicap;
        }

        public String getIs_same() {
            return is_same;
        }

        public String getType() {
            return type;
        }

        public boolean isBottom() {
            return bottom;
        }

        public void setBottom(boolean bottom) {
            this.bottom = bottom;
        }
    }
}
