/*
 * Holds the 盘路走势 answer as nested beans read through getters only, plus MatchBean, a flat row with
 * setters that the page fills for TrendGoalAdapter. The nesting runs line (handicap or overunder),
 * then team (home or away), then split (full, hground, aground, recent_six). Each FullBean carries
 * the same counts twice: once for the whole match and once, with the _half suffix, for the first
 * half.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

/**
 * 盘路走势: each team's record against the handicap (让分) and the total (总分), over all its
 * recent matches, at home, away and in the last six, for the full match and the first half.
 * trend is the last six results newest first, a digit each: 1 赢 or 大, 2 输 or 小, 0 走.
 */
public class TrendGoalBean {
    /**
     * Both lines share HandicapBean, so code that reads one reads the other by the same path.
     */
    private HandicapBean handicap;
    private HandicapBean overunder;

    public HandicapBean getHandicap() {
        return handicap;
    }

    public HandicapBean getOverunder() {
        return overunder;
    }

    public static class HandicapBean {
        private HomeBean home;
        private HomeBean away;

        public HomeBean getHome() {
            return home;
        }

        public HomeBean getAway() {
            return away;
        }
    }

    public static class HomeBean {
        /**
         * full covers every recent match, hground and aground the home and away ones, and
         * recent_six the last six.
         */
        private FullBean full;
        private FullBean hground;
        private FullBean aground;
        private FullBean recent_six;

        public FullBean getFull() {
            return full;
        }

        public FullBean getHground() {
            return hground;
        }

        public FullBean getAground() {
            return aground;
        }

        public FullBean getRecent_six() {
            return recent_six;
        }
    }

    public static class FullBean {
        /**
         * The counts are ints and read 0 when never set.
         */
        private int total_match;
        private int win;
        private int draw;
        private int lose;
        /**
         * The rate is kept as text and is not derived from the counts here.
         */
        private String per_win;
        /**
         * For example, "110201" reads 赢 赢 走 输 走 赢, newest first.
         */
        private String trend;
        /**
         * The _half fields repeat the six fields above for the first half only.
         */
        private int total_match_half;
        private int win_half;
        private int draw_half;
        private int lose_half;
        private String per_win_half;
        private String trend_half;

        public int getTotal_match() {
            return total_match;
        }

        public int getWin() {
            return win;
        }

        public int getDraw() {
            return draw;
        }

        public int getLose() {
            return lose;
        }

        public String getPer_win() {
            return per_win;
        }

        public String getTrend() {
            return trend;
        }

        public int getTotal_match_half() {
            return total_match_half;
        }

        public int getWin_half() {
            return win_half;
        }

        public int getDraw_half() {
            return draw_half;
        }

        public int getLose_half() {
            return lose_half;
        }

        public String getPer_win_half() {
            return per_win_half;
        }

        public String getTrend_half() {
            return trend_half;
        }
    }

    /**
     * A row of the table as the page builds it: 总, 主, 客 or the last six with their trend.
     */
    public static class MatchBean {
        private String name;
        private int match_num;
        /**
         * These fields are named after the handicap, but rows built from the total use them too;
         * TrendGoalAdapter relabels the columns from the header.
         */
        private int win_let_goal_num;
        private int draw_let_goal_num;
        private int loss_let_goal_num;
        private String win_let_goal_per;
        /**
         * Shown only on type-2 rows, after "近6场: ", and hidden when empty.
         */
        private String near_six_let_goal;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMatch_num() {
            return match_num;
        }

        public void setMatch_num(int match_num) {
            this.match_num = match_num;
        }

        public int getWin_let_goal_num() {
            return win_let_goal_num;
        }

        public void setWin_let_goal_num(int win_let_goal_num) {
            this.win_let_goal_num = win_let_goal_num;
        }

        public int getDraw_let_goal_num() {
            return draw_let_goal_num;
        }

        public void setDraw_let_goal_num(int draw_let_goal_num) {
            this.draw_let_goal_num = draw_let_goal_num;
        }

        public int getLoss_let_goal_num() {
            return loss_let_goal_num;
        }

        public void setLoss_let_goal_num(int loss_let_goal_num) {
            this.loss_let_goal_num = loss_let_goal_num;
        }

        public String getWin_let_goal_per() {
            return win_let_goal_per;
        }

        public void setWin_let_goal_per(String win_let_goal_per) {
            this.win_let_goal_per = win_let_goal_per;
        }

        public String getNear_six_let_goal() {
            return near_six_let_goal;
        }

        public void setNear_six_let_goal(String near_six_let_goal) {
            this.near_six_let_goal = near_six_let_goal;
        }
    }
}
