package cn.belrotec.score.module.main.model.datail.member.lotterycompet;

import java.util.List;

/**
 * Past matches whose odds were the same as this match's (for one odds type or one company), with
 * their results.
 */
public class LotteryCompetBean {
    private List<LstBean> lst;

    public List<LstBean> getLst() {
        return lst;
    }

    /**
     * One past match: league, teams, full-time and half-time scores, the result for the home side
     * (res 1 胜, 2 平, 3 负), its time in epoch seconds and its odds, the one equal to this match's
     * marked by is_match.
     */
    public static class LstBean {
        private String league;
        private String home_name;
        private String away_name;
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        private Integer res;
        private String match_time;
        private List<OddsBean> odds;

        public String getLeague() {
            return league;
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

        public String getHome_score_half() {
            return home_score_half;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public Integer getRes() {
            return res;
        }

        public String getMatch_time() {
            return match_time;
        }

        public List<OddsBean> getOdds() {
            return odds;
        }

        /**
         * One odds row of the past match; the adapter sets the colours before it is shown.
         */
        public static class OddsBean {
            private String win;
            private String draw;
            private String lost;
            private int is_match;
            private int winColor;
            private int drawColor;
            private int lostColor;

            public String getWin() {
                return win;
            }

            public String getDraw() {
                return draw;
            }

            public String getLost() {
                return lost;
            }

            public int getIs_match() {
                return is_match;
            }

            public int getWinColor() {
                return winColor;
            }

            public void setWinColor(int winColor) {
                this.winColor = winColor;
            }

            public int getDrawColor() {
                return drawColor;
            }

            public void setDrawColor(int drawColor) {
                this.drawColor = drawColor;
            }

            public int getLostColor() {
                return lostColor;
            }

            public void setLostColor(int lostColor) {
                this.lostColor = lostColor;
            }
        }
    }
}
