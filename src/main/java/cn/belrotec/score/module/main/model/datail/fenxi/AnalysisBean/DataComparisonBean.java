package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

/**
 * Team figures compared over the last 5 (c1), 10 (c2) and 15 (c3) matches, each over all
 * matches (total) and over those on the same side (same), for the home and the away team.
 */
public class DataComparisonBean {

    private CountBean c1;
    private CountBean c2;
    private CountBean c3;

    public CountBean getC1() {
        return c1;
    }

    public CountBean getC2() {
        return c2;
    }

    public CountBean getC3() {
        return c3;
    }

    public static class CountBean {

        private SideBean same;
        private SideBean total;

        public SideBean getSame() {
            return same;
        }

        public SideBean getTotal() {
            return total;
        }
    }

    public static class SideBean {

        private BaseBean home;
        private BaseBean away;

        public BaseBean getHome() {
            return home;
        }

        public BaseBean getAway() {
            return away;
        }
    }

    /**
     * One team's figures: matches counted, goals scored and conceded per match, win and over
     * (大球) rates.
     */
    public static class BaseBean {

        private String name;
        private String match_num;
        private String get_avg;
        private String lose_avg;
        private String win_per;
        private String big_per;

        public String getName() {
            return name;
        }

        public String getMatch_num() {
            return match_num;
        }

        public String getGet_avg() {
            return get_avg;
        }

        public String getLose_avg() {
            return lose_avg;
        }

        public String getWin_per() {
            return win_per;
        }

        public String getBig_per() {
            return big_per;
        }
    }
}
