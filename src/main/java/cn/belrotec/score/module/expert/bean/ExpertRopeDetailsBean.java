/*
 * Holds one deserialized payload that groups an author (UserBean), a plan (PlanBean), a list of
 * MatchBean entries, a BonusOptBean, coupon and on-sale plan lists, and a VipCanFreeBean. Field
 * names act as JSON keys under Gson's default naming, and only ListBean.planX is remapped, from
 * the key "plan". Nearly every member is a plain getter or setter. The two places with logic are
 * UserBean.getHeadimg, which prefixes the stored image value, and MatchBean.getMatchLiveTime,
 * which combines start timestamps, the match state and the current clock into a minute label.
 * Every class in this file implements Serializable.
 */
package cn.belrotec.score.module.expert.bean;

import android.text.TextUtils;

import cn.belrotec.score.app.C;
import cn.belrotec.score.module.medal.MedalBean;
import cn.belrotec.score.utils.ClockUtil;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Getters here return the stored field directly, with no copy and no null check, so a list getter
 * returns null when its key was absent and an empty list when the payload held an empty array.
 */
public class ExpertRopeDetailsBean implements Serializable {

    /**
     * Stored and returned unchanged, unlike UserBean.headimg, which gains a prefix on read.
     */
    private String share_url;
    private UserBean user;
    /**
     * Int flag for this top-level object; PlanBean has its own isfav field, so setIsfav here
     * leaves plan.isfav unchanged, and code that updates one must update the other itself.
     */
    private int isfav;
    private PlanBean plan;
    /**
     * Null when the payload has no bonus_opt key, so callers must check before reading its list.
     */
    private BonusOptBean bonus_opt;

    /**
     * Kept in payload order; nothing here sorts or removes duplicates.
     */
    private List<MatchBean> match;
    private List<ExpertCouponBean> coupon_lst;
    /**
     * Has a getter but no setter, so this field is written only when the object is deserialized.
     */
    private List<ExpertPersonPlansBean> saleing;
    /**
     * Null when absent, in which case callers cannot read any of its counts.
     */
    private VipCanFreeBean vip_can_free;

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public List<MatchBean> getMatch() {
        return match;
    }

    public void setMatch(List<MatchBean> match) {
        this.match = match;
    }

    public List<ExpertCouponBean> getCoupon_lst() {
        return coupon_lst;
    }

    public void setCoupon_lst(List<ExpertCouponBean> coupon_lst) {
        this.coupon_lst = coupon_lst;
    }

    public List<ExpertPersonPlansBean> getSaleing() {
        return saleing;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public int getIsfav() {
        return isfav;
    }

    public BonusOptBean getBonus_opt() {
        return bonus_opt;
    }

    public void setBonus_opt(BonusOptBean bonus_opt) {
        this.bonus_opt = bonus_opt;
    }

    public VipCanFreeBean getVip_can_free() {
        return vip_can_free;
    }

    public void setVip_can_free(VipCanFreeBean vip_can_free) {
        this.vip_can_free = vip_can_free;
    }

    /**
     * Groups VIP allowance numbers with a text tip; an absent key leaves its int field at 0, so
     * callers cannot tell a sent 0 from a missing value.
     */
    public static class VipCanFreeBean implements Serializable {

        private int is_can_free;
        /**
         * The only non-numeric field in this group, and null when its key is absent.
         */
        private String can_free_tips;
        private int vip_level;
        private int vip_prop_num;
        private int can_free_num;

        public int getIs_can_free() {
            return is_can_free;
        }

        public void setIs_can_free(int is_can_free) {
            this.is_can_free = is_can_free;
        }

        public String getCan_free_tips() {
            return can_free_tips;
        }

        public void setCan_free_tips(String can_free_tips) {
            this.can_free_tips = can_free_tips;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public int getVip_prop_num() {
            return vip_prop_num;
        }

        public void setVip_prop_num(int vip_prop_num) {
            this.vip_prop_num = vip_prop_num;
        }

        public int getCan_free_num() {
            return can_free_num;
        }

        public void setCan_free_num(int can_free_num) {
            this.can_free_num = can_free_num;
        }
    }

    /**
     * The two totals are Strings, so callers must parse them before any arithmetic and must handle
     * null or non-numeric text; optimize_type is an int and reads 0 when missing.
     */
    public static class BonusOptBean implements Serializable {

        private int optimize_type;
        private String total_zhushu;
        private String right_zhushu;
        /**
         * Each ListBean entry has its own nested list of RopeBounsPlanBean items, so the data
         * forms a two-level list.
         */
        private List<ListBean> list;

        public int getOptimize_type() {
            return optimize_type;
        }

        public void setOptimize_type(int optimize_type) {
            this.optimize_type = optimize_type;
        }

        public String getTotal_zhushu() {
            return total_zhushu;
        }

        public void setTotal_zhushu(String total_zhushu) {
            this.total_zhushu = total_zhushu;
        }

        public String getRight_zhushu() {
            return right_zhushu;
        }

        public void setRight_zhushu(String right_zhushu) {
            this.right_zhushu = right_zhushu;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of BonusOptBean.list; is_right is an int flag, while bonus and zhushu stay as
         * text.
         */
        public static class ListBean implements Serializable {

            private String bonus;
            private int is_right;

            private String zhushu;
            /**
             * The annotation binds the payload key "plan" to planX, so renaming the Java field
             * keeps the key, but removing the annotation would make Gson look for a key "planX"
             * and leave this list null. The key is separate from the outer plan field, which is a
             * PlanBean.
             */
            @SerializedName("plan")
            private List<RopeBounsPlanBean> planX;

            public List<RopeBounsPlanBean> getPlanX() {
                return planX;
            }

            public void setPlanX(List<RopeBounsPlanBean> planX) {
                this.planX = planX;
            }

            public String getZhushu() {
                return zhushu;
            }

            public void setZhushu(String zhushu) {
                this.zhushu = zhushu;
            }

            public String getBonus() {
                return bonus;
            }

            public void setBonus(String bonus) {
                this.bonus = bonus;
            }

            public int getIs_right() {
                return is_right;
            }

            public void setIs_right(int is_right) {
                this.is_right = is_right;
            }
        }
    }

    /**
     * Counts and flags (gz, rt_red, rt_plan, is_vip and the two frame fields) are ints that read 0
     * when missing; rt_succ, by contrast, is text.
     */
    public static class UserBean implements Serializable {
        private String id;
        private String nick;
        private String nickColor;
        /**
         * Holds the raw value from the payload; only the getter adds the prefix.
         */
        private String headimg;
        private int gz;
        private int rt_red;
        private int rt_plan;
        private String rt_succ;
        private String profile;
        private int is_vip;
        private int frame_month;   // 月榜皇冠
        private int frame_week;    // 周榜皇冠

        /**
         * Getter only, so the list is filled only by deserialization and may be null.
         */
        private List<MedalBean> honour;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getNickColor() {
            return nickColor;
        }

        /**
         * Joins C.ImageUrl and the stored value on every call. For example, setHeadimg("a.png")
         * followed by getHeadimg() yields C.ImageUrl + "a.png", so feeding this result back into
         * setHeadimg would add the prefix twice. A null headimg gives C.ImageUrl followed by the
         * text "null" rather than null.
         */
        public String getHeadimg() {
            return C.ImageUrl+headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public int getGz() {
            return gz;
        }

        public void setGz(int gz) {
            this.gz = gz;
        }

        public int getRt_red() {
            return rt_red;
        }

        public String getRt_succ() {
            return rt_succ;
        }

        public void setRt_red(int rt_red) {
            this.rt_red = rt_red;
        }

        public void setRt_succ(String rt_succ) {
            this.rt_succ = rt_succ;
        }

        public void setRt_plan(int rt_plan) {
            this.rt_plan = rt_plan;
        }

        public int getRt_plan() {
            return rt_plan;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setFrame_week(int frame_week) {
            this.frame_week = frame_week;
        }

        public int getFrame_week() {
            return frame_week;
        }

        public void setFrame_month(int frame_month) {
            this.frame_month = frame_month;
        }

        public int getFrame_month() {
            return frame_month;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public List<MedalBean> getHonour() {
            return honour;
        }
    }

    /**
     * Most values here, including odds, counts, flags and times, are Strings, so numeric use needs
     * parsing and must handle null. Only guess_succ, isfav and contest_type are ints.
     */
    public static class PlanBean implements Serializable {

        private String id;
        private String user_id;   //用户ID
        private String schedule_id;
        private String title;
        private String con;
        private String add_time;
        private String end_time;
        private String play_succ;
        private String total_pay;
        /**
         * Several flag-like fields here (is_back, is_lock, is_two_way) are Strings, while
         * MatchBean.is_lock is an int, so code that compares them must use the matching form, for
         * example "1".equals(...) here.
         */
        private String is_back;
        private int guess_succ;    //比赛预测是否成功
        private String plan_type;
        private String play_type;
        private String play_chose;
        private String play_let;   //让球值
        private String odds1;
        private String odds2;
        private String odds3;
        private String is_lock;
        /**
         * Text count; callers must parse it before comparing it with a number.
         */
        private String prop_num;//道具数量
        private String gift_points;
        private String gift_silkbag;
        private String plan_num;
        private String play_succ2;
        /**
         * Text count; code that changes it must parse it, adjust it and write it back through
         * setTotal_fav.
         */
        private String total_fav;   //总共点赞数
        /**
         * No setter exists for this field, so it keeps its deserialized value; the outer
         * ExpertRopeDetailsBean.isfav is a different field.
         */
        private int isfav;    //当前用户是否点赞该方案
        private String is_two_way;
        //积分
        private String points_succ;
        private String points;
        private int contest_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getPlan_type() {
            return plan_type;
        }

        public String getPlay_type() {
            return play_type;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public String getPlay_chose() {
            return play_chose;
        }

        public void setPlay_chose(String play_chose) {
            this.play_chose = play_chose;
        }

        public String getPlay_let() {
            return play_let;
        }

        public void setPlay_let(String play_let) {
            this.play_let = play_let;
        }

        public String getOdds1() {
            return odds1;
        }

        public void setOdds1(String odds1) {
            this.odds1 = odds1;
        }

        public String getOdds2() {
            return odds2;
        }

        public void setOdds2(String odds2) {
            this.odds2 = odds2;
        }

        public String getOdds3() {
            return odds3;
        }

        public void setOdds3(String odds3) {
            this.odds3 = odds3;
        }

        public String getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(String is_lock) {
            this.is_lock = is_lock;
        }

        public String getProp_num() {
            return prop_num;
        }

        public void setProp_num(String prop_num) {
            this.prop_num = prop_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCon() {
            return con;
        }

        public void setCon(String con) {
            this.con = con;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPlay_succ() {
            return play_succ;
        }

        public void setPlay_succ(String play_succ) {
            this.play_succ = play_succ;
        }

        public String getTotal_pay() {
            return total_pay;
        }

        public void setTotal_pay(String total_pay) {
            this.total_pay = total_pay;
        }

        public String getIs_back() {
            return is_back;
        }

        public void setIs_back(String is_back) {
            this.is_back = is_back;
        }

        public int getGuess_succ() {
            return guess_succ;
        }

        public void setGuess_succ(int guess_succ) {
            this.guess_succ = guess_succ;
        }

        public String getGift_points() {
            return gift_points;
        }

        public String getPlan_num() {
            return plan_num;
        }

        public void setPlan_num(String plan_num) {
            this.plan_num = plan_num;
        }

        public String getPlay_succ2() {
            return play_succ2;
        }

        public void setTotal_fav(String total_fav) {
            this.total_fav = total_fav;
        }

        public String getTotal_fav() {
            return total_fav;
        }

        public String getIs_two_way() {
            return is_two_way;
        }

        public String getPoints() {
            return points;
        }

        public String getPoints_succ() {
            return points_succ;
        }

        public int getContest_type() {
            return contest_type;
        }

    }

    /**
     * Many fields here have getters but no setters (the odds and their _r variants, rang, the
     * ranks, play_chose and guess_succ), so they change only through deserialization. succ is an
     * int, while guess_succ and play_succ are Strings.
     */
    public static class MatchBean implements Serializable {

        private String id;

        private String issue_num;

        private int succ;

        private String odds1;

        private String odds1_r;

        private String odds2;

        private String odds2_r;

        private String odds3;

        private String odds3_r;

        private String league_id;

        private String league_name;

        private String home_id;

        private String away_id;

        private String home_rank;

        private String home_score;

        private String away_rank;

        private String away_score;

        private String guess_succ;
        private String play_succ; //比分猜成功

        private String play_chose; //投注

        /**
         * getMatchLiveTime parses this as a whole number of seconds and multiplies it by 1000, so
         * it must be numeric text whenever neither start time is set.
         */
        private String match_time; //比赛时间
        private String match_state; //比赛状态
        private String is_two_way; //两路挑战的 1是，0否
        /**
         * Both start times are write-only from outside and are read only by getMatchLiveTime,
         * which treats an empty string or "0" as unset.
         */
        private String start_time_1;
        private String start_time_3;

        private String rang;
        /**
         * An int here, whereas PlanBean.is_lock is a String.
         */
        private int is_lock;
        private int type;
        private String con;

        // 精彩玩法
        private MorePlayOddsBean points;
        private MorePlayOddsBean goals;  // 大小球
        private MorePlayOddsBean halfandall; // 半全场

        /**
         * Repeats the odds, rang, play_chose and play_succ fields in a nested object; the
         * top-level copies of those fields are separate and not kept in sync.
         */
        private LotteryBean lottery; // 投注部分
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public String getCon() {
            return con;
        }

        public void setCon(String con) {
            this.con = con;
        }

        public String getOdds1() {
            return odds1;
        }

        public String getOdds2() {
            return odds2;
        }

        public String getOdds3() {
            return odds3;
        }
        public String getRang() {
            return rang;
        }
        public String getOdds1_r() {
            return odds1_r;
        }

        public String getOdds2_r() {
            return odds2_r;
        }

        public String getOdds3_r() {
            return odds3_r;
        }

        public String getPlay_chose() {
            return play_chose;
        }
        public String getPlay_succ() {
            return play_succ;
        }

        public void setPlay_succ(String play_succ) {
            this.play_succ = play_succ;
        }
        public String getGuess_succ() {
            return guess_succ;
        }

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

        public String getHome_rank() {
            return home_rank;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_rank() {
            return away_rank;
        }

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public String getIssue_num() {
            return issue_num;
        }

        public void setIssue_num(String issue_num) {
            this.issue_num = issue_num;
        }

        public int getSucc() {
            return succ;
        }

        public void setSucc(int succ) {
            this.succ = succ;
        }

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }

        public void setStart_time_1(String start_time_1) {
            this.start_time_1 = start_time_1;
        }

        public void setStart_time_3(String start_time_3) {
            this.start_time_3 = start_time_3;
        }

        public String getIs_two_way() {
            return is_two_way;
        }

        public void setIs_two_way(String is_two_way) {
            this.is_two_way = is_two_way;
        }

        /**
         * 获取实时比赛时间
         */
        public String getMatchLiveTime() {
            // Picks the base timestamp in order: match_time by default, start_time_1 when it is
            // set, and then start_time_3 when the state is "3" and it is set. A later match
            // overrides an earlier one.
            String mTimeMatch = match_time;

            if (!TextUtils.isEmpty(start_time_1) && !"0".equals(start_time_1)) {
                mTimeMatch = start_time_1;
            }
            // Only state "3" may switch the base to start_time_3; in any other state a set
            // start_time_3 is ignored.
            if ("3".equals(match_state) && !TextUtils.isEmpty(start_time_3) && !"0".equals(start_time_3)) {
                mTimeMatch = start_time_3;
            }
            ClockUtil clockUtil = ClockUtil.getInstance();
            // Every operand is long, so the divisions truncate before Math.ceil runs, and the
            // result is the whole elapsed minutes plus one. For example, 30 min 20 s after the
            // base gives (1,820,000 + 60,000) / 1000 / 60 = 31. Long.parseLong throws
            // NumberFormatException when the chosen string is null or not numeric, and that
            // exception propagates out of this method.
            int realTime = (int) Math.ceil((clockUtil.getCurrentMills() - Long.parseLong(mTimeMatch) * 1000 + 60 * 1000) / 1000 / 60);
            // States other than "1" and "3" fall through and return this empty string.
            String timeMatch = "";
            // In state "1" the label is the minute count with an upper cap. For example, 30 min
            // elapsed gives "31", while 50 min gives 51, which exceeds 45 and becomes "45+".
            if ("1".equals(match_state)) {
                //上半场
                if (realTime > 45) {
                    timeMatch = "45+";
                } else {
                    timeMatch = realTime + "";
                }
            } else if ("3".equals(match_state)) {
                // With no start_time_3 the base stays start_time_1 (or match_time) and 15 is
                // subtracted: 70 min elapsed gives 71 - 15 = 56. With start_time_3 set, the
                // minutes since it are offset by 45: 10 min gives 11 + 45 = 56.
                if (TextUtils.isEmpty(start_time_3) || "0".equals(start_time_3)) { //中场
                    realTime -= 15;
                } else {
                    //下半场情况
                    realTime += 45;
                }
                // Caps the count at 90. For example, 50 min after start_time_3 gives 51 + 45 = 96,
                // which becomes "90+".
                if (realTime > 90) {
                    timeMatch = "90+";
                } else {
                    timeMatch = realTime + "";
                }
            }
            return timeMatch;
        }

        /**
         * Has the same odds, rang and choice fields as MatchBean but is filled from the nested
         * "lottery" object; every field is read-only except play_succ.
         */
        public static class LotteryBean implements Serializable {

            private String play_chose;  //比分投注方式
            private String play_succ;
            private String odds1;
            private String odds1_r;
            private String odds2;
            private String odds2_r;
            private String odds3;
            private String odds3_r;
            private String rang;

            public String getOdds1() {
                return odds1;
            }

            public String getOdds2() {
                return odds2;
            }

            public String getOdds3() {
                return odds3;
            }

            public String getRang() {
                return rang;
            }

            public String getOdds1_r() {
                return odds1_r;
            }

            public String getOdds2_r() {
                return odds2_r;
            }

            public String getOdds3_r() {
                return odds3_r;
            }

            public String getPlay_chose() {
                return play_chose;
            }

            public String getPlay_succ() {
                return play_succ;
            }

            /**
             * The only mutator in this class, so code can change the result text but not the odds.
             */
            public void setPlay_succ(String play_succ) {
                this.play_succ = play_succ;
            }
        }

        /**
         * Null when the payload carries no lottery object.
         */
        public LotteryBean getLottery() {
            return lottery;
        }

        public void setLottery(LotteryBean lottery) {
            this.lottery = lottery;
        }

        /**
         * Same MorePlayOddsBean type as goals and halfandall, so a caller can handle all three
         * with one code path.
         */
        public MorePlayOddsBean getPoints() {
            return points;
        }

        public void setPoints(MorePlayOddsBean points) {
            this.points = points;
        }

        public MorePlayOddsBean getGoals() {
            return goals;
        }

        public void setGoals(MorePlayOddsBean goals) {
            this.goals = goals;
        }

        public MorePlayOddsBean getHalfandall() {
            return halfandall;
        }

        public void setHalfandall(MorePlayOddsBean halfandall) {
            this.halfandall = halfandall;
        }

    }
}
