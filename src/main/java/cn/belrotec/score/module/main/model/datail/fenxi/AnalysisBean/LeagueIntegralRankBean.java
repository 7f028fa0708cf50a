package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

/**
 * League table rows (积分排名) of both teams: overall, at home, away and the last six matches,
 * with the league and season for the full table.
 */
public class LeagueIntegralRankBean {

    private SideBean home;
    private SideBean away;
    private ScoreRankDataParams dataParams;

    public SideBean getHome() {
        return home;
    }

    public SideBean getAway() {
        return away;
    }

    public ScoreRankDataParams getDataParams() {
        return dataParams;
    }

    public static class SideBean {

        private BaseBean total;
        private BaseBean home;
        private BaseBean guest;
        private BaseBean six;

        public BaseBean getTotal() {
            return total;
        }

        public BaseBean getHome() {
            return home;
        }

        public BaseBean getGuest() {
            return guest;
        }

        public BaseBean getSix() {
            return six;
        }
    }

    /**
     * One row: its name (总, 主, 客, 近6), matches, wins, draws, losses, goals for and against,
     * points, rank and win rate.
     */
    public static class BaseBean {

        private String total_name;
        private String total_match;
        private String total_win;
        private String total_draw;
        private String total_loss;
        private String total_get;
        private String total_lose;
        private String total_score;
        private String total_rank;
        private String total_per_win;

        public String getTotal_name() {
            return total_name;
        }

        public String getTotal_match() {
            return total_match;
        }

        public String getTotal_win() {
            return total_win;
        }

        public String getTotal_draw() {
            return total_draw;
        }

        public String getTotal_loss() {
            return total_loss;
        }

        public String getTotal_get() {
            return total_get;
        }

        public String getTotal_lose() {
            return total_lose;
        }

        public String getTotal_score() {
            return total_score;
        }

        public String getTotal_rank() {
            return total_rank;
        }

        public String getTotal_per_win() {
            return total_per_win;
        }
    }
}
