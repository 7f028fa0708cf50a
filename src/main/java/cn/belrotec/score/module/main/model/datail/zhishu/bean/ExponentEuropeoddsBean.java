/*
 * Holds the European odds of one match as plain read-only data. list gives one ListBean per
 * company, each with opening (first_*) and current home win, draw and away win. max, min and avg
 * each pair an opening BaseBean (first) with a current one (over). Every odds value is kept as a
 * string, so callers parse it before comparing. The odds fields have setters so a caller can
 * replace single values; the company fields and the four top-level fields can only be read.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.bean;

import java.util.List;

/**
 * European odds (欧赔) of the match: one row per company (opening and current home win, draw and
 * away win) and the highest, lowest and average of them, opening (first) and current (over).
 */
public class ExponentEuropeoddsBean {

    /**
     * One ListBean per company; list, max, min and avg have no setters, so callers only read them.
     */
    private List<ListBean> list;
    private DataBean max;
    private DataBean min;
    private DataBean avg;

    public List<ListBean> getList() {
        return list;
    }

    public DataBean getMax() {
        return max;
    }

    public DataBean getMin() {
        return min;
    }

    public DataBean getAvg() {
        return avg;
    }

    /**
     * Pairs the opening values (first) with the current ones (over) for one of the max, min or avg
     * summaries.
     */
    public static class DataBean {

        private BaseBean first;
        private BaseBean over;

        public BaseBean getFirst() {
            return first;
        }

        public BaseBean getOver() {
            return over;
        }

        /**
         * Home win, draw and away win, kept as strings like every odds value here; they must be
         * parsed before any numeric comparison.
         */
        public static class BaseBean {

            private String homewin;
            private String draw;
            private String awaywin;

            public String getHomewin() {
                return homewin;
            }

            public void setHomewin(String homewin) {
                this.homewin = homewin;
            }

            public String getDraw() {
                return draw;
            }

            public void setDraw(String draw) {
                this.draw = draw;
            }

            public String getAwaywin() {
                return awaywin;
            }

            public void setAwaywin(String awaywin) {
                this.awaywin = awaywin;
            }
        }
    }

    public static class ListBean {

        /**
         * company_id and company_name have only getters; the six odds fields below also have
         * setters.
         */
        private String company_id;
        private String company_name;
        /**
         * The first_ prefix marks the opening value of the same odds as the field without it, e.g.
         * first_draw and draw.
         */
        private String first_homewin;
        private String first_draw;
        private String first_awaywin;
        private String homewin;
        private String draw;
        private String awaywin;

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getFirst_homewin() {
            return first_homewin;
        }

        public void setFirst_homewin(String first_homewin) {
            this.first_homewin = first_homewin;
        }

        public String getFirst_draw() {
            return first_draw;
        }

        public void setFirst_draw(String first_draw) {
            this.first_draw = first_draw;
        }

        public String getFirst_awaywin() {
            return first_awaywin;
        }

        public void setFirst_awaywin(String first_awaywin) {
            this.first_awaywin = first_awaywin;
        }

        public String getHomewin() {
            return homewin;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getAwaywin() {
            return awaywin;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }
    }
}
