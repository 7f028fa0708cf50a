package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import java.util.List;

/**
 * 相同盘路: each team's past matches whose line was close to this match's, for the handicap
 * (让分) and for the total (总分).
 */
public class SameGoalHisBean {
    private HandicapBean handicap;
    private HandicapBean overunder;

    public HandicapBean getHandicap() {
        return handicap;
    }

    public HandicapBean getOverunder() {
        return overunder;
    }

    public static class HandicapBean {
        private List<ItemBean> home;
        private List<ItemBean> away;

        public List<ItemBean> getHome() {
            return home;
        }

        public List<ItemBean> getAway() {
            return away;
        }
    }

    /**
     * A past match with its line and how the team fared against it (iswin 1 赢 or 大, 2 走, 3 输 or
     * 小).
     */
    public static class ItemBean {
        private String match_time;
        private String home_name;
        private String away_name;
        private String home_score;
        private String away_score;
        private String goal;
        private int iswin;

        public String getMatch_time() {
            return match_time;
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

        public String getGoal() {
            return goal;
        }

        public int getIswin() {
            return iswin;
        }
    }
}
