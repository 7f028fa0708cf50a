/*
 * Two shapes of a recent match: BaseBean holds both the full-time and the first-half handicap and
 * over/under lines as they arrive, while ItemBean keeps a single line pair plus resulType and has
 * setters so it can be filled field by field. RecentMatchRecord parses the section's JSON string
 * into this class with GsonUtils.fromJson and then only reads it, walking the home list first and
 * the away list second each time a filter changes.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

/**
 * Recent matches (近期战绩) of the home team and of the away team. Each match carries its scores and
 * the handicap and over/under lines with their results for the full match and the first half;
 * isSameHA is 1 when the team played on the same side (home or away) as in this match, isSameLea
 * is 1 when it was in the same league.
 */
public class RecentMatchBean {

    /**
     * Matches of the home team; RecentMatchRecord compares each entry's home_id with the home
     * team's id to read it from that team's side. A null list leaves the home team out entirely,
     * summary included.
     */
    private List<BaseBean> home;
    /**
     * Matches of the away team, handled the same way against the away team's id.
     */
    private List<BaseBean> away;

    public List<BaseBean> getHome() {
        return home;
    }

    public List<BaseBean> getAway() {
        return away;
    }

    /**
     * Read-only after parsing: it has getters and no setters.
     */
    public static class BaseBean {

        /**
         * Match id; RecentMatchRecord opens the match detail only when it is non-empty.
         */
        private String schedule_id;
        private String league;
        private String match_time;
        /**
         * Compared with the team id to decide whose goals count as "for"; when it differs, the
         * team is taken to be the away side.
         */
        private String home_id;
        private String home_name;
        private String away_id;
        private String away_name;
        /**
         * Full-time goals as text; RecentMatchRecord parses them with Integer.parseInt, so they
         * must hold a whole number or the parse throws NumberFormatException.
         */
        private String home_score;
        private String away_score;
        /**
         * First-half goals as text, parsed the same way when the 半场 filter is on.
         */
        private String home_score_half;
        private String away_score_half;
        /**
         * An int, so it is 0 unless set, and 0 is what the 同主客 filter drops, so a match without
         * the flag disappears once that filter is checked.
         */
        private int isSameHA;
        /**
         * Same for the 同赛事 filter: any value other than 0 keeps the match.
         */
        private int isSameLea;
        /**
         * Full-match handicap line text; it is the one used when 半场 is off.
         */
        private String letgoal_full_goal;
        /**
         * Handicap result code; RecentMatchRecord's summary counts only 1, 2 and 3 (win, push,
         * lose in its footer order) and leaves any other value out of both the count and the
         * rate's denominator.
         */
        private int letgoal_full_iswin;
        private String letgoal_half_goal;
        private int letgoal_half_iswin;
        /**
         * Over/under line and, below it, its result code, counted the same way as the handicap
         * code.
         */
        private String totalscore_full_goal;
        private int totalscore_full_iswin;
        private String totalscore_half_goal;
        private int totalscore_half_iswin;

        public String getSchedule_id() {
            return schedule_id;
        }

        public String getLeague() {
            return league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getAway_id() {
            return away_id;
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

        public int getIsSameHA() {
            return isSameHA;
        }

        public int getIsSameLea() {
            return isSameLea;
        }

        public String getLetgoal_full_goal() {
            return letgoal_full_goal;
        }

        public int getLetgoal_full_iswin() {
            return letgoal_full_iswin;
        }

        public String getLetgoal_half_goal() {
            return letgoal_half_goal;
        }

        public int getLetgoal_half_iswin() {
            return letgoal_half_iswin;
        }

        public String getTotalscore_full_goal() {
            return totalscore_full_goal;
        }

        public int getTotalscore_full_iswin() {
            return totalscore_full_iswin;
        }

        public String getTotalscore_half_goal() {
            return totalscore_half_goal;
        }

        public int getTotalscore_half_iswin() {
            return totalscore_half_iswin;
        }
    }

    /**
     * A recent match as the list shows it, with the full-time or half-time lines chosen and
     * resulType set; its fields are filled from a BaseBean by name.
     */
    public static class ItemBean {

        /**
         * Holds one chosen line pair instead of BaseBean's full and half pairs; which pair went in
         * is not recorded here.
         */
        private String schedule_id;
        private String league;
        private String match_time;
        private String home_id;
        private String home_name;
        private String away_id;
        private String away_name;
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        private int isSameHA;
        private int isSameLea;
        /**
         * letgoal_goal and totalscore_goal are line texts, letgoal_iswin and totalscore_iswin
         * their result codes, kept as int as in BaseBean.
         */
        private String letgoal_goal;
        private int letgoal_iswin;
        private String totalscore_goal;
        private int totalscore_iswin;
        /**
         * Result code set by whoever fills the item; it starts at 0, like every int field of this
         * class.
         */
        private int resulType;

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getAway_id() {
            return away_id;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public int getIsSameHA() {
            return isSameHA;
        }

        public void setIsSameHA(int isSameHA) {
            this.isSameHA = isSameHA;
        }

        public int getIsSameLea() {
            return isSameLea;
        }

        public void setIsSameLea(int isSameLea) {
            this.isSameLea = isSameLea;
        }

        public String getLetgoal_goal() {
            return letgoal_goal;
        }

        public void setLetgoal_goal(String letgoal_goal) {
            this.letgoal_goal = letgoal_goal;
        }

        public int getLetgoal_iswin() {
            return letgoal_iswin;
        }

        public void setLetgoal_iswin(int letgoal_iswin) {
            this.letgoal_iswin = letgoal_iswin;
        }

        public String getTotalscore_goal() {
            return totalscore_goal;
        }

        public void setTotalscore_goal(String totalscore_goal) {
            this.totalscore_goal = totalscore_goal;
        }

        public int getTotalscore_iswin() {
            return totalscore_iswin;
        }

        public void setTotalscore_iswin(int totalscore_iswin) {
            this.totalscore_iswin = totalscore_iswin;
        }

        public int getResulType() {
            return resulType;
        }

        public void setResulType(int resulType) {
            this.resulType = resulType;
        }
    }
}
