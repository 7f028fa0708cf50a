/*
 * Serializable result of an expert ranking query. It holds the paging values count, page, and
 * pagePer, the prize values, a prizeNick, the rule text and its RuleTipsBean, the caller's own
 * entry in my, and the ranked rows in list. ExpertRankBaseBean describes one row with user
 * details, win, draw, and loss counters, rate strings, flags, frame values, a reward, a medal
 * list, and an optional GrayBean. GrayBean uses a Gson field-name mapping so it can read the JSON
 * key return, which Java cannot use as an identifier.
 */
package cn.belrotec.score.module.expert.bean;

import cn.belrotec.score.module.medal.MedalBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpertRankLotteryKingBean implements Serializable {
    /**
     * prize and prizeProp are primitive ints, so each defaults to 0 when the source omits it.
     */
    private int prize;
    private int prizeProp;

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public int getPrize() {
        return prize;
    }

    public void setPrizeProp(int prizeProp) {
        this.prizeProp = prizeProp;
    }

    public int getPrizeProp() {
        return prizeProp;
    }

    /**
     * Paging values are ints; nothing here derives the total page count from count and pagePer.
     */
    private int count;
    private int page;
    private int pagePer;
    /**
     * prizeNick and rule have getters only, so they are filled by deserialization or stay null.
     */
    private String prizeNick;
    /**
     * The caller's own row uses the same type as each element of list, so the same row-rendering
     * logic can handle both.
     */
    private ExpertRankBaseBean my;
    private String rule;
    private RuleTipsBean rule_tips;
    private List<ExpertRankBaseBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }

    public String getPrizeNick() {
        return prizeNick;
    }

    public ExpertRankBaseBean getMy() {
        return my;
    }

    public void setMy(ExpertRankBaseBean my) {
        this.my = my;
    }

    public List<ExpertRankBaseBean> getList() {
        return list;
    }

    public void setList(List<ExpertRankBaseBean> list) {
        this.list = list;
    }

    public String getRule() {
        return rule;
    }

    public RuleTipsBean getRule_tips() {
        return rule_tips;
    }

    public void setRule_tips(RuleTipsBean rule_tips) {
        this.rule_tips = rule_tips;
    }

    /**
     * Holds two strings, l and r, each with a getter and a setter and no other logic.
     */
    public static class RuleTipsBean implements Serializable {
        private String l;
        private String r;

        public String getL() {
            return l;
        }

        public void setL(String l) {
            this.l = l;
        }

        public String getR() {
            return r;
        }

        public void setR(String r) {
            this.r = r;
        }
    }

    /**
     * One ranking row. The rank and the result counters re_win, re_draw, and re_lose are strings,
     * while show_dog, is_vip, the frame values, and type are ints that read 0 when absent.
     */
    public static class ExpertRankBaseBean implements Serializable {
        private String user_id;
        private String headimg;
        private String nick;
        /**
         * nickColor has no setter, so only deserialization fills it.
         */
        private String nickColor;
        private String rank;
        private String re_win;
        private String re_draw;
        private String re_lose;
        private String r_succ;
        private String r_return;
        private int show_dog;
        private int is_vip;
        /**
         * Primitive boolean, read through isIs_my; it is false unless the source sets it.
         */
        private boolean is_my;

        private int frame_week;
        private int frame_month;

        private int type;
        /**
         * RewardBean has its own type field, which is separate from the row-level type.
         */
        private RewardBean reward;
        /**
         * honour has a getter but no setter; it is null when the source gives no list.
         */
        private List<MedalBean> honour;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRank() {
            return rank;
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

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getR_return() {
            return r_return;
        }

        public void setR_return(String r_return) {
            this.r_return = r_return;
        }

        public String getR_succ() {
            return r_succ;
        }

        public void setR_succ(String r_succ) {
            this.r_succ = r_succ;
        }

        public String getRe_win() {
            return re_win;
        }

        public void setRe_win(String re_win) {
            this.re_win = re_win;
        }

        public String getRe_draw() {
            return re_draw;
        }

        public void setRe_draw(String re_draw) {
            this.re_draw = re_draw;
        }

        public String getRe_lose() {
            return re_lose;
        }

        public void setRe_lose(String re_lose) {
            this.re_lose = re_lose;
        }

        public RewardBean getReward() {
            return reward;
        }

        public void setReward(RewardBean reward) {
            this.reward = reward;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class RewardBean implements Serializable {
            private String prop;
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getProp() {
                return prop;
            }

            public void setProp(String prop) {
                this.prop = prop;
            }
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

        public int getShow_dog() {
            return show_dog;
        }

        public void setShow_dog(int show_dog) {
            this.show_dog = show_dog;
        }

        public boolean isIs_my() {
            return is_my;
        }

        public void setIs_my(boolean is_my) {
            this.is_my = is_my;
        }

        public GrayBean getGray() {
            return gray;
        }

        public void setGray(GrayBean gray) {
            this.gray = gray;
        }

        /**
         * gray is declared after its accessors, but field order does not change how the bean is
         * read or written.
         */
        private GrayBean gray;

        public List<MedalBean> getHonour() {
            return honour;
        }

        public static class GrayBean implements Serializable {

            /**
             * The annotation binds the JSON key return to this field, because return is a reserved
             * word in Java and cannot be used as a field name.
             */
            @SerializedName("return")
            private Integer returnX;
            private Integer succ;
            private Integer plan;

            public Integer getReturnX() {
                return returnX;
            }

            public void setReturnX(Integer returnX) {
                this.returnX = returnX;
            }

            public Integer getSucc() {
                return succ;
            }

            public void setSucc(Integer succ) {
                this.succ = succ;
            }

            public Integer getPlan() {
                return plan;
            }

            public void setPlan(Integer plan) {
                this.plan = plan;
            }
        }
    }
}
