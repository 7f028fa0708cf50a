/*
 * A read-only holder for one expert plan: every field has a getter and none has a setter. Most
 * values, counts and times included, are strings and need parsing before arithmetic. frame_week,
 * frame_month and guess_succ are ints, which read as 0 when not set. The match is nested as a
 * MatchInfoBean that carries only ids, state, issue number, time and score, not names.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.Bean;

import cn.belrotec.score.module.medal.MedalBean;

import java.util.List;

/**
 * One expert plan on a match: the expert (nick, avatar, return, best streak, last ten results,
 * honours, weekly and monthly badges), the plan (title, play type, price in coins, reads, buys,
 * result guess_succ, points staked and won) and its match, or the parlay's size when match_info
 * is null.
 */
public class ExpertLiveBean {

    private String nick;
    private String nickColor;
    private String headimg;
    private String title;
    /**
     * rt_return and max_red each come paired with a _cn field; the class keeps both as given and
     * derives neither from the other.
     */
    private String rt_return;
    private String rt_return_cn;
    private String max_red;
    private String max_red_cn;
    /**
     * Result codes as strings, the item type ExpertLiveRateAdapter takes, where "1" and "2" get
     * their own marks and any other code shows as 黑.
     */
    private List<String> recent_ten;
    private List<MedalBean> honour;
    /**
     * int fields: a missing value reads as 0, the same as a real 0.
     */
    private int frame_week;
    private int frame_month;
    private String play_type;
    private String plan_type;
    private String play_let;
    private String play_chose;
    private String odds1;
    private String prop_num;
    private String add_time;
    /**
     * A second match_time sits in MatchInfoBean; the two are separate fields and nothing here
     * keeps them equal.
     */
    private String match_time;
    /**
     * total_read and total_pay are counts kept as strings.
     */
    private String total_read;
    private String total_pay;
    private int guess_succ;
    private String points;
    private String points_succ;
    /**
     * Callers must test this for null before using its getters.
     */
    private MatchInfoBean match_info;

    public String getNick() {
        return nick;
    }

    public String getNickColor() {
        return nickColor;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getTitle() {
        return title;
    }

    public String getRt_return() {
        return rt_return;
    }

    public String getRt_return_cn() {
        return rt_return_cn;
    }

    public String getMax_red() {
        return max_red;
    }

    public String getMax_red_cn() {
        return max_red_cn;
    }

    public List<String> getRecent_ten() {
        return recent_ten;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

    public int getFrame_week() {
        return frame_week;
    }

    public int getFrame_month() {
        return frame_month;
    }

    public String getPlay_type() {
        return play_type;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public String getPlay_let() {
        return play_let;
    }

    public String getPlay_chose() {
        return play_chose;
    }

    public String getOdds1() {
        return odds1;
    }

    public String getProp_num() {
        return prop_num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getTotal_read() {
        return total_read;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public int getGuess_succ() {
        return guess_succ;
    }

    public String getPoints() {
        return points;
    }

    public String getPoints_succ() {
        return points_succ;
    }

    public MatchInfoBean getMatch_info() {
        return match_info;
    }

    public static class MatchInfoBean {

        private String league_id;
        private String issue_num;
        private String match_time;
        private String match_state;
        private String home_id;
        private String away_id;
        /**
         * Scores are strings, so a missing score is null rather than 0.
         */
        private String home_score;
        private String away_score;

        public String getLeague_id() {
            return league_id;
        }

        public String getIssue_num() {
            return issue_num;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getMatch_state() {
            return match_state;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }
    }
}
