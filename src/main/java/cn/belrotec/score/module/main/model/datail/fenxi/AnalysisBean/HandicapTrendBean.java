package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

/**
 * Handicap trend (盘路走势) of both teams for the full match (all) and the first half (half):
 * per venue the handicap and over/under records, and the results of the last six matches.
 */
public class HandicapTrendBean {

    private AllBean all;
    private AllBean half;

    public AllBean getAll() {
        return all;
    }

    public AllBean getHalf() {
        return half;
    }

    public static class AllBean {

        private BaseBean home;
        private BaseBean away;

        public BaseBean getHome() {
            return home;
        }

        public BaseBean getAway() {
            return away;
        }
    }

    public static class BaseBean {

        private List<MatchBean> match;
        private NearSixBean near_six;

        public List<MatchBean> getMatch() {
            return match;
        }

        public NearSixBean getNear_six() {
            return near_six;
        }

        /**
         * One venue (总, 主, 客): matches, handicap wins, pushes, losses and win rate, overs, unders and
         * over rate.
         */
        public static class MatchBean {

            private String name;
            private String match_num;
            private String win_let_goal_num;
            private String draw_let_goal_num;
            private String loss_let_goal_num;
            private String win_let_goal_per;
            private String up_odds_num;
            private String down_odds_num;
            private String up_odds_per;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMatch_num() {
                return match_num;
            }

            public String getWin_let_goal_num() {
                return win_let_goal_num;
            }

            public String getDraw_let_goal_num() {
                return draw_let_goal_num;
            }

            public String getLoss_let_goal_num() {
                return loss_let_goal_num;
            }

            public String getWin_let_goal_per() {
                return win_let_goal_per;
            }

            public String getUp_odds_num() {
                return up_odds_num;
            }

            public String getDown_odds_num() {
                return down_odds_num;
            }

            public String getUp_odds_per() {
                return up_odds_per;
            }
        }

        /**
         * The last matches: their number and the handicap and over/under results, space separated.
         */
        public static class NearSixBean {

            private String near_six_num;
            private String near_six_let_goal;
            private String near_six_total_score;

            public String getNear_six_num() {
                return near_six_num;
            }

            public String getNear_six_let_goal() {
                return near_six_let_goal;
            }

            public String getNear_six_total_score() {
                return near_six_total_score;
            }
        }
    }
}
