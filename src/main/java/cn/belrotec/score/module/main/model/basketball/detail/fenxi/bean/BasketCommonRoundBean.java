package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

/**
 * One row of the average-points table: a period (第一节 ... 全场) with each team's average points in
 * it at home, away and in all its recent matches.
 */
public class BasketCommonRoundBean {
    private String roundName;
    private ScoreBean home;
    private ScoreBean away;

    public String getRoundName() {
        return roundName;
    }

    public ScoreBean getHome() {
        return home;
    }

    public ScoreBean getAway() {
        return away;
    }

    /**
     * A team's averages: in its home matches, its away matches and all of them.
     */
    public static class ScoreBean {
        private String score_home;
        private String score_away;
        private String score_full;

        public String getScore_home() {
            return score_home;
        }

        public String getScore_away() {
            return score_away;
        }

        public String getScore_full() {
            return score_full;
        }
    }
}
