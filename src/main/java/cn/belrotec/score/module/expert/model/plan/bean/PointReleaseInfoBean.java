/*
 * Serializable holder for one record and the settings that go with it: string ids, times and three
 * groups of odds (handicap, europe, overunder), a few int counters, and several nested objects.
 * The nested types defined here are plain holders too: ServiceFeeBean, TemtipInfo, SilkbagInfo
 * with its four small beans, and proplstBean. The record also reuses JcBean, ContestCfgBean and
 * PointSaishiInfoBean.EuropeoddsBean. Nothing is computed or checked; every value is stored and
 * returned as is, and unset fields read as null or 0 depending on type.
 */
package cn.belrotec.score.module.expert.model.plan.bean;

import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;

import java.io.Serializable;
import java.util.List;

public class PointReleaseInfoBean  implements Serializable {
    /**
     * Every id, time and odds value is kept as a string, so no number or date format is enforced
     * and parsing is left to callers.
     */
    private String id;
    private String league_id;
    /**
     * deadline, like rule, tem_tip, service_fee, sf and sx, has a getter but no setter in this
     * class.
     */
    private String deadline;
    private String match_time;
    private String home_id;
    private String away_id;
    /**
     * The odds come in three triples that match the fields of PointSaishiInfoBean's HandicapBean
     * (home, goal, away), EuropeoddsBean (home, draw, away) and OverunderBean (up, goal, down),
     * but here they are flat strings.
     */
    private String handicap_home;
    private String handicap_goal;
    private String handicap_away;
    private String europe_home;
    private String europe_draw;
    private String europe_away;
    private String overunder_up;
    private String overunder_goal;
    private String overunder_down;
    private String issue_num;
    private JcBean jc;
    /**
     * is_expert, mtype, rt_red and rt_plan are ints that read 0 until set, while rt_succ sits
     * among them as a string.
     */
    private int is_expert;
    private int mtype;
    private int rt_red;
    private String rt_succ;
    private int rt_plan;
    private proplstBean proplst;
    /**
     * rule and tem_tip are two separate TemtipInfo objects of the same shape; neither getter makes
     * a copy.
     */
    private TemtipInfo rule;
    private SilkbagInfo silkbag;
    private TemtipInfo tem_tip;
    /**
     * points_min reuses SilkbagInfo.UseHpBean, so it has the same pub, high and low ints as
     * silkbag's use_hp, yet it is a separate object set on its own.
     */
    private SilkbagInfo.UseHpBean points_min;
    private ServiceFeeBean service_fee;
    /**
     * sf and sx reuse PointSaishiInfoBean.EuropeoddsBean, so they carry that class's home, draw
     * and away strings along with its three check flags.
     */
    private PointSaishiInfoBean.EuropeoddsBean sf;
    private PointSaishiInfoBean.EuropeoddsBean sx;
    /**
     * Because the class is Serializable, every non-transient object it holds, down to the lists in
     * proplst and their elements, must be Serializable as well, or writing the object throws
     * NotSerializableException.
     */
    private ContestCfgBean contest_cfg;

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

    public String getDeadline() {
        return deadline;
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

    public String getHandicap_home() {
        return handicap_home;
    }

    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
    }

    public String getHandicap_goal() {
        return handicap_goal;
    }

    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
    }

    public String getHandicap_away() {
        return handicap_away;
    }

    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;
    }

    public String getEurope_home() {
        return europe_home;
    }

    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;
    }

    public String getEurope_draw() {
        return europe_draw;
    }

    public void setEurope_draw(String europe_draw) {
        this.europe_draw = europe_draw;
    }

    public String getEurope_away() {
        return europe_away;
    }

    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
    }

    public String getOverunder_up() {
        return overunder_up;
    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
    }

    public String getOverunder_goal() {
        return overunder_goal;
    }

    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
    }

    public String getOverunder_down() {
        return overunder_down;
    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public JcBean getJc() {
        return jc;
    }

    public void setJc(JcBean jc) {
        this.jc = jc;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public int getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(int is_expert) {
        this.is_expert = is_expert;
    }

    public void setRt_red(int rt_red) {
        this.rt_red = rt_red;
    }

    public int getRt_red() {
        return rt_red;
    }

    public void setRt_succ(String rt_succ) {
        this.rt_succ = rt_succ;
    }

    public String getRt_succ() {
        return rt_succ;
    }

    public void setRt_plan(int rt_plan) {
        this.rt_plan = rt_plan;
    }

    public int getRt_plan() {
        return rt_plan;
    }

    public void setProplst(proplstBean proplst) {
        this.proplst = proplst;
    }

    public proplstBean getProplst() {
        // Returns the stored proplstBean itself, so edits to its lists change this bean as well.
        return proplst;
    }

    public SilkbagInfo getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(SilkbagInfo silkbag) {
        this.silkbag = silkbag;
    }

    public TemtipInfo getTem_tip() {
        return tem_tip;
    }

    public TemtipInfo getRule() {
        return rule;
    }

    /**
     * Returns the separate points_min object, not silkbag's use_hp, even though both have the
     * UseHpBean type.
     */
    public SilkbagInfo.UseHpBean getPoints_min() {
        return points_min;
    }

    public void setPoints_min(SilkbagInfo.UseHpBean points_min) {
        this.points_min = points_min;
    }

    public ServiceFeeBean getService_fee() {
        return service_fee;
    }

    public PointSaishiInfoBean.EuropeoddsBean getSf() {
        return sf;
    }

    public PointSaishiInfoBean.EuropeoddsBean getSx() {
        return sx;
    }

    /**
     * Uses boxed Integer fields, so un_limit, low and high can be null, which tells an absent
     * value apart from 0; unboxing a null into an int throws NullPointerException.
     */
    public static class ServiceFeeBean implements Serializable{
        private Integer un_limit;
        private Integer low;
        private Integer high;

        public Integer getUn_limit() {
            return un_limit;
        }

        public void setUn_limit(Integer un_limit) {
            this.un_limit = un_limit;
        }

        public Integer getLow() {
            return low;
        }

        public void setLow(Integer low) {
            this.low = low;
        }

        public Integer getHigh() {
            return high;
        }

        public void setHigh(Integer high) {
            this.high = high;
        }
    }

    /**
     * Unlike ServiceFeeBean and the int beans in SilkbagInfo, both values here are strings, so
     * they read null, not 0, until set.
     */
    public static class TemtipInfo implements Serializable{
        private String spf;
        private String yp;

        public String getSpf() {
            return spf;
        }

        public String getYp() {
            return yp;
        }

        public void setSpf(String spf) {
            this.spf = spf;
        }

        public void setYp(String yp) {
            this.yp = yp;
        }
    }

    /**
     * has and has_low are strings, not booleans, while the four nested beans hold ints. use_ep and
     * use_hp share one shape (pub, high, low), and tips_hp and tips_ep share another (vip, high,
     * low).
     */
    public static class SilkbagInfo implements Serializable{
        private String has;
        private String has_low;
        private UseEpBean use_ep;
        private UseHpBean use_hp;
        private TipsHpBean tips_hp;
        private TipsEpBean tips_ep;

        public String getHas() {
            return has;
        }

        public void setHas(String has) {
            this.has = has;
        }

        public void setHas_low(String has_low) {
            this.has_low = has_low;
        }

        public String getHas_low() {
            return has_low;
        }

        public UseEpBean getUse_ep() {
            return use_ep;
        }

        public void setUse_ep(UseEpBean use_ep) {
            this.use_ep = use_ep;
        }

        public UseHpBean getUse_hp() {
            return use_hp;
        }

        public void setUse_hp(UseHpBean use_hp) {
            this.use_hp = use_hp;
        }

        public TipsHpBean getTips_hp() {
            return tips_hp;
        }

        public void setTips_hp(TipsHpBean tips_hp) {
            this.tips_hp = tips_hp;
        }

        /**
         * tips_ep has a getter but no setter here, unlike the other three nested beans, which have
         * both.
         */
        public TipsEpBean getTips_ep() {
            return tips_ep;
        }

        /**
         * UseEpBean and UseHpBean have the same fields but are distinct types, so one cannot be
         * passed where the other is expected.
         */
        public static class UseEpBean implements Serializable {
            private int pub;
            private int high;
            private int low;

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public int getPub() {
                return pub;
            }

            public void setPub(int pub) {
                this.pub = pub;
            }
        }

        public static class UseHpBean implements Serializable {
            private int pub;
            private int high;
            private int low;

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public int getPub() {
                return pub;
            }

            public void setPub(int pub) {
                this.pub = pub;
            }
        }

        /**
         * TipsHpBean swaps pub for vip but otherwise matches the Use beans; its ints read 0 until
         * set.
         */
        public static class TipsHpBean implements Serializable {
            private int vip;
            private int high;
            private int low;

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }
        }

        /**
         * TipsEpBean has the same fields as TipsHpBean, again as a separate type.
         */
        public static class TipsEpBean implements Serializable {
            private int vip;
            private int high;
            private int low;

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }
        }
    }

    /**
     * Two lists of PointPricePayBean under keys spf and yp; each is stored and returned by
     * reference, and either may be null if never set.
     */
    public static class proplstBean  implements Serializable{
        private List<PointPricePayBean> spf;
        private List<PointPricePayBean> yp;

        public void setSpf(List<PointPricePayBean> spf) {
            this.spf = spf;
        }

        public List<PointPricePayBean> getSpf() {
            return spf;
        }

        public List<PointPricePayBean> getYp() {
            return yp;
        }

        public void setYp(List<PointPricePayBean> yp) {
            this.yp = yp;
        }
    }

    public void setContest_cfg(ContestCfgBean contest_cfg) {
        this.contest_cfg = contest_cfg;
    }

    /**
     * Returns the stored ContestCfgBean itself, or null if setContest_cfg was never called.
     */
    public ContestCfgBean getContest_cfg() {
        return contest_cfg;
    }
}
