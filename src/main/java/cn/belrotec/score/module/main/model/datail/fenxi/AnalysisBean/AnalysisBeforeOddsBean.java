/*
 * Holds one company's pre-match odds as three nested groups, each with a name and six strings:
 * three opening values (first_ prefix) and the same three current values. HandicapBean gives home
 * and away odds around a goal line, EuropeoddsBean gives home win, draw and away win, and
 * OverunderBean gives over and under odds around a goal line. Every value stays the string that
 * was received; nothing here parses or compares them. On the outer class only handicap has a
 * setter; company_name, europeodds and overunder are read through getters.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

/**
 * Pre-match odds (赛前指数) of one company: the handicap, the European odds and the over/under,
 * each with its opening (first_*) and current values.
 */
public class AnalysisBeforeOddsBean {

    /**
     * The company these odds come from, shown as received.
     */
    private String company_name;
    /**
     * The handicap group; it can be replaced through setHandicap.
     */
    private HandicapBean handicap;
    private EuropeoddsBean europeodds;
    private OverunderBean overunder;

    public String getCompany_name() {
        return company_name;
    }

    public HandicapBean getHandicap() {
        return handicap;
    }

    public void setHandicap(HandicapBean handicap) {
        this.handicap = handicap;
    }

    public EuropeoddsBean getEuropeodds() {
        return europeodds;
    }

    public OverunderBean getOverunder() {
        return overunder;
    }

    /**
     * Handicap odds: the home odds, goal line and away odds, each given once as opening and once
     * as current.
     */
    public static class HandicapBean {

        private String name;
        /**
         * first_home, first_goal and first_away are the opening values; home, goal and away below
         * are the matching current ones.
         */
        private String first_home;
        private String first_goal;
        private String first_away;
        private String home;
        private String goal;
        private String away;

        public String getName() {
            return name;
        }

        public String getFirst_home() {
            return first_home;
        }

        public void setFirst_home(String first_home) {
            this.first_home = first_home;
        }

        public String getFirst_goal() {
            return first_goal;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public String getFirst_away() {
            return first_away;
        }

        public void setFirst_away(String first_away) {
            this.first_away = first_away;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }
    }

    /**
     * European odds: home win, draw and away win, each as an opening and a current string.
     */
    public static class EuropeoddsBean {

        private String name;
        /**
         * The first_ fields hold the opening prices; homewin, draw and awaywin below hold the
         * current ones.
         */
        private String first_homewin;
        private String first_draw;
        private String first_awaywin;
        private String homewin;
        private String draw;
        private String awaywin;

        public String getName() {
            return name;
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

    /**
     * Over/under odds: the over odds, goal line and under odds, each as an opening and a current
     * string.
     */
    public static class OverunderBean {

        private String name;
        /**
         * first_upodds, first_goal and first_downodds are the opening values; upodds, goal and
         * downodds below are the current ones.
         */
        private String first_upodds;
        private String first_goal;
        private String first_downodds;
        private String upodds;
        private String goal;
        private String downodds;

        public String getName() {
            return name;
        }

        public String getFirst_upodds() {
            return first_upodds;
        }

        public void setFirst_upodds(String first_upodds) {
            this.first_upodds = first_upodds;
        }

        public String getFirst_goal() {
            return first_goal;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public String getFirst_downodds() {
            return first_downodds;
        }

        public void setFirst_downodds(String first_downodds) {
            this.first_downodds = first_downodds;
        }

        public String getUpodds() {
            return upodds;
        }

        public void setUpodds(String upodds) {
            this.upodds = upodds;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getDownodds() {
            return downodds;
        }

        public void setDownodds(String downodds) {
            this.downodds = downodds;
        }
    }
}
