package cn.belrotec.score.module.main.model.datail.member.teamtrend.bean;

import java.util.List;

/**
 * A past match of the trend list, opened from one of its odds: its teams and score, and the
 * companies' odds of it, each with its mark and the result (res 1 win, 2 draw, 3 loss) that
 * picks the column shown in red.
 */
public class TrendOddsInfoBean {
    private String home_name;
    private String away_name;
    private String home_score;
    private String away_score;
    private List<OddsBean> odds;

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

    public List<OddsBean> getOdds() {
        return odds;
    }

    public static class OddsBean {
        private String win;
        private String draw;
        private String loss;
        private int res;
        private MarkBean mark;

        public String getWin() {
            return win;
        }

        public String getDraw() {
            return draw;
        }

        public String getLoss() {
            return loss;
        }

        public int getRes() {
            return res;
        }

        public MarkBean getMark() {
            return mark;
        }

        /**
         * The odds' label (e.g. the company or 初/即) and its background colour as hex.
         */
        public static class MarkBean {
            private String tips;
            private String color;

            public String getTips() {
                return tips;
            }

            public String getColor() {
                return color;
            }
        }
    }
}
