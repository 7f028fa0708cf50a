/*
 * Serializable record of one expert plan. It holds the plan id and the schedule id, the title,
 * play and odds values, and read, pay, and hit counters, along with lock and issue markers, points
 * prices, and a nested MatchInfoBean for the match. Most numeric values, such as total_read,
 * total_pay, odds1, and points, are kept as strings, so callers must parse them and must allow for
 * null when a field is absent. The bean also carries one boolean, bSwipeMove, which is set only
 * through its setter.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;

public class ExpertPersonPlansBean implements Serializable {

    /**
     * Identifiers are strings; a missing value is null, not 0.
     */
    private String id;//计划ID
    private String schedule_id;//赛程ID
    private String title;
    private String plan_type;
    private String play_type;
    private String play_let;
    private String odds1;
    private String odds3;
    private String play_chose;
    private String add_time;
    private String play_succ;
    private String total_read;
    private String total_pay;
    private String prop_num;
    /**
     * is_lock is a string rather than a boolean, so callers have to compare its text to decide the
     * lock state.
     */
    private String is_lock;
    private String issue_num;
    private MatchInfoBean match_info;
    /**
     * guess_succ, prize_type, and sport_type are primitive ints, so each reads 0 when absent and 0
     * cannot be told apart from a missing value.
     */
    private int guess_succ;//命中场次
    private boolean user_plan;
    /**
     * The boolean field named is_self gets the accessor pair isIs_self and setIs_self, following
     * the usual bean prefix rule.
     */
    private boolean is_self;
    private String remark;
    private String state;
    /**
     * This plan-level match_time is separate from MatchInfoBean's own match_time; the two are not
     * kept in sync by this class.
     */
    private String match_time;
    private String points;//积分价格
    private String points_succ;
    private String play_short;
    private int prize_type;
    private int sport_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    /**
     * play_let, odds1, odds3, match_time, points, points_succ, play_short, prize_type, and
     * sport_type have getters but no setters.
     */
    public String getPlay_let() {
        return play_let;
    }

    public String getOdds1() {
        return odds1;
    }

    public String getOdds3() {
        return odds3;
    }

    public String getPlay_chose() {
        return play_chose;
    }

    public void setPlay_chose(String play_chose) {
        this.play_chose = play_chose;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPlay_succ() {
        return play_succ;
    }

    public void setPlay_succ(String play_succ) {
        this.play_succ = play_succ;
    }

    public String getTotal_read() {
        return total_read;
    }

    public void setTotal_read(String total_read) {
        this.total_read = total_read;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public String getProp_num() {
        return prop_num;
    }

    public void setProp_num(String prop_num) {
        this.prop_num = prop_num;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public MatchInfoBean getMatch_info() {
        return match_info;
    }

    public void setMatch_info(MatchInfoBean match_info) {
        this.match_info = match_info;
    }

    public int getGuess_succ() {
        return guess_succ;
    }

    public void setGuess_succ(int guess_succ) {
        this.guess_succ = guess_succ;
    }

    public boolean isUser_plan() {
        return user_plan;
    }

    public void setUser_plan(boolean user_plan) {
        this.user_plan = user_plan;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getPoints() {
        return points;
    }

    public String getPoints_succ() {
        return points_succ;
    }

    public int getPrize_type() {
        return prize_type;
    }

    public String getPlay_short() {
        return play_short;
    }

    /**
     * Holds the match attached to a plan; every field, including home_score and away_score, is a
     * string, so scores must be parsed before doing any arithmetic.
     */
    public static class MatchInfoBean implements Serializable {
        private String id;
        private String league_id;
        private String match_time;
        private String home_id;
        private String away_id;
        private String match_state;
        private String home_score;
        private String away_score;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLeague_id() {
            return league_id;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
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

        public String getAway_id() {
            return away_id;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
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
    }
    /**
     * bSwipeMove is not transient, so its value is serialized along with the plan data; it starts
     * as false.
     */
    public void setbSwipeMove(boolean bSwipeMove) {
        this.bSwipeMove = bSwipeMove;
    }

    public boolean isbSwipeMove() {
        return bSwipeMove;
    }

    private boolean bSwipeMove;

    public int getSport_type() {
        return sport_type;
    }
}
