/*
 * Plain data holder filled from the server's JSON; HotExpertPlanActivity builds it with
 * GsonUtils.fromJson. The class has no naming annotations, so with Gson's default naming each
 * field takes the JSON key of the same name, and renaming a field leaves it unfilled.
 * Numeric-looking values are kept as strings, and readers parse them where needed. Only bMarket
 * has a setter, so every other value stays as parsed.
 */
package cn.belrotec.score.module.home.bean;

import java.util.List;

import cn.belrotec.score.module.medal.MedalBean;

/**
 * One expert plan of a plan list (home page plans, hot plans, the plan market): the expert, the
 * plan's match (or the matches of a parlay in match_info_rope), its price and its record.
 */
public class HomePagePlanBean {
    /**
     * An empty id makes the hot plan list ignore a tap on the row.
     */
    private String id;
    /**
     * Read when the expert's avatar is tapped, to open that expert's page.
     */
    private String user_id;
    private String nick;
    private String nickColor;
    private String headimg;
    private String title;
    /**
     * Parsed to an int by the hot plan list: above 5 opens the parlay page, and an unparsable
     * value counts as 0.
     */
    private String play_type;
    private String plan_type;
    private String play_chose;
    private String play_let;
    private String odds1;
    private String prop_num;
    private String total_read;
    private String total_pay;
    private String add_time;
    private String match_time;
    private String rt_return;
    private String rt_return_cn;
    private String max_red;
    private String max_red_cn;
    private String points;
    private String points_succ;
    /**
     * The int fields get 0 when their key is absent, while absent strings and lists stay null.
     */
    private int guess_succ;
    private int frame_week;
    private int frame_month;
    /**
     * Null when the answer has no such key, so callers must check it before iterating.
     */
    private List<String> recent_ten;
    private List<MedalBean> honour;
    private MatchInfoBean match_info;
    private List<MatchInfoBean> match_info_rope;
    /**
     * Set on the client for plans of the plan market; it hides the points result there.
     */
    private boolean bMarket;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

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

    public String getPlay_type() {
        return play_type;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public String getPlay_chose() {
        return play_chose;
    }

    public String getPlay_let() {
        return play_let;
    }

    public String getOdds1() {
        return odds1;
    }

    public String getProp_num() {
        return prop_num;
    }

    public String getTotal_read() {
        return total_read;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMatch_time() {
        return match_time;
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

    public String getPoints() {
        return points;
    }

    public String getPoints_succ() {
        return points_succ;
    }

    public int getGuess_succ() {
        return guess_succ;
    }

    public int getFrame_week() {
        return frame_week;
    }

    public int getFrame_month() {
        return frame_month;
    }

    public List<String> getRecent_ten() {
        return recent_ten;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

    public MatchInfoBean getMatch_info() {
        return match_info;
    }

    public List<MatchInfoBean> getMatch_info_rope() {
        return match_info_rope;
    }

    public boolean isbMarket() {
        return bMarket;
    }

    /**
     * The only setter; without a call bMarket keeps Java's default of false after parsing, unless
     * the answer carries that key.
     */
    public void setbMarket(boolean bMarket) {
        this.bMarket = bMarket;
    }

    /**
     * The match of a plan: league, teams, kick-off (epoch seconds), state and lottery issue.
     */
    public static class MatchInfoBean {
        private String league_id;
        private String home_id;
        private String away_id;
        private String match_time;
        private String match_state;
        private String lottery_type;
        private String issue_num;

        public String getLeague_id() {
            return league_id;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getMatch_state() {
            return match_state;
        }

        public String getLottery_type() {
            return lottery_type;
        }

        public String getIssue_num() {
            return issue_num;
        }
    }
}
