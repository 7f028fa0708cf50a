/*
 * Holds a user's profile and account snapshot: identity, balances, counters, VIP details, medals
 * and nested sections for activity, partner and turn. Most counters are kept as strings and
 * returned unchanged. Three getters do more than return a field. getHeadimg prefixes the image
 * base URL. The two comment-unread getters parse their strings into ints. getParner creates a
 * default partner section on first access, so callers never receive null from it.
 */
package cn.belrotec.score.module.mine.model.bean;

import android.text.TextUtils;

import cn.belrotec.score.app.C;
import cn.belrotec.score.module.home.bean.HomePageDecisionBean;
import cn.belrotec.score.module.medal.MedalBean;

import java.util.List;

public class UserInfoDataBean {

    private String phone;
    private String nick;
    private String nickColor;
    private String headimg;
    private String profile;
    /**
     * Balances such as coins, diamo and points are stored as strings, so callers must parse them
     * before doing arithmetic.
     */
    private String coins;
    private String diamo;
    private String diamo_frozen;
    private String points;
    private String reg_time;
    private String c_plan;
    private String c_plan_day;
    private String c_plan_memo;//计划
    private String c_plan_point;
    private String c_fans;
    private String c_attach;
    private String c_order;
    private String c_coupon;
    private String c_welfare;
    private String ticket;
    private String dragon;
    private int is_vip;
    private ActivityBean activity;
    private int last_set_nick;
    /**
     * Stored as a string but read as an int through its getter.
     */
    private String comments_unread;
    private String video_comments_unread;
    private String is_mute;
    /**
     * Is null if never assigned, and getHonour returns it unchanged.
     */
    private List<MedalBean> honour;
    private int notice_unread;
    private int notice_sys;
    private String order_unread;
    private String mute_expire_str;
    /**
     * Starts null, but it is filled lazily by getParner.
     */
    private ParnerBean parner;
    private String vip_icon;
    private String vip_bg;
    private String vip_expire_time;
    private String vip_expire_tips;
    private String vip_limit;
    private int has_password;
    private String vip_discount_num;
    private int is_use_free;
    //连红周数
    private int frame_week;
    //连红月数
    private int frame_month;
    private String vip_total_day;
    /**
     * Reuses the VIP type from the home-page bean rather than a type of its own.
     */
    private HomePageDecisionBean.VipBean vip;
    private TurnBean turn;
    /**
     * Kept as a string here, while TurnBean has its own int silkbag. The two are separate values.
     */
    private String silkbag;


    private int signin;//签到状态

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
     * Always prepends C.ImageUrl. A null headimg therefore gives the base URL followed by "null",
     * not a null return.
     */
    public String getHeadimg() {
        return C.ImageUrl + headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }


    public String getDiamo() {
        return diamo;
    }

    public void setDiamo(String diamo) {
        this.diamo = diamo;
    }

    public String getDiamo_frozen() {
        return diamo_frozen;
    }

    public void setDiamo_frozen(String diamo_frozen) {
        this.diamo_frozen = diamo_frozen;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getC_plan() {
        return c_plan;
    }

    public void setC_plan(String c_plan) {
        this.c_plan = c_plan;
    }

    public String getC_plan_memo() {
        return c_plan_memo;
    }

    public String getC_plan_point() {
        return c_plan_point;
    }

    public String getC_attach() {
        return c_attach;
    }

    public void setC_attach(String c_attach) {
        this.c_attach = c_attach;
    }

    public String getC_fans() {
        return c_fans;
    }

    public void setC_fans(String c_fans) {
        this.c_fans = c_fans;
    }

    public String getC_order() {
        return c_order;
    }

    public void setC_order(String c_order) {
        this.c_order = c_order;
    }

    public String getC_plan_day() {
        return c_plan_day;
    }

    public String getC_coupon() {
        return c_coupon;
    }

    public void setC_coupon(String c_coupon) {
        this.c_coupon = c_coupon;
    }

    public String getC_welfare() {
        return c_welfare;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getDragon() {
        return dragon;
    }

    public void setDragon(String dragon) {
        this.dragon = dragon;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_limit() {
        return vip_limit;
    }

    public void setVip_limit(String vip_limit) {
        this.vip_limit = vip_limit;
    }

    public int getIs_use_free() {
        return is_use_free;
    }

    public void setIs_use_free(int is_use_free) {
        this.is_use_free = is_use_free;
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

    public int getNotice_unread() {
        return notice_unread;
    }

    public void setNotice_unread(int notice_unread) {
        this.notice_unread = notice_unread;
    }

    public int getNotice_sys() {
        return notice_sys;
    }

    public void setNotice_sys(int notice_sys) {
        this.notice_sys = notice_sys;
    }

    public String getOrder_unread() {
        return order_unread;
    }

    public void setOrder_unread(String order_unread) {
        this.order_unread = order_unread;
    }

    public String getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(String silkbag) {
        this.silkbag = silkbag;
    }

    /**
     * The activity link plus its share data. Both have setters, unlike most nested fields in this
     * file.
     */
    public static class ActivityBean {
        private String url;
        private WxShareBean wx_share;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public WxShareBean getWx_share() {
            return wx_share;
        }

        public void setWx_share(WxShareBean wx_share) {
            this.wx_share = wx_share;
        }
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public int getLast_set_nick() {
        return last_set_nick;
    }

    /**
     * Null or empty gives 0. Any other text must be a decimal integer, or Integer.parseInt throws
     * NumberFormatException. For example, "12" gives 12 and "" gives 0.
     */
    public int getComments_unread() {
        return TextUtils.isEmpty(comments_unread) ? 0 : Integer.parseInt(comments_unread);
    }

    public void setComments_unread(String comments_unread) {
        this.comments_unread = comments_unread;
    }

    /**
     * Uses the same parsing rule as getComments_unread: empty gives 0, and non-numeric text
     * throws.
     */
    public int getVideo_comments_unread() {
        return TextUtils.isEmpty(video_comments_unread) ? 0 : Integer.parseInt(video_comments_unread);
    }

    public void setVideo_comments_unread(String video_comments_unread) {
        this.video_comments_unread = video_comments_unread;
    }

    public String getIs_mute() {
        return is_mute;
    }

    public String getMute_expire_str() {
        return mute_expire_str;
    }

    public String getVip_expire_time() {
        return vip_expire_time;
    }

    public String getVip_discount_num() {
        return vip_discount_num;
    }

    public String getVip_expire_tips() {
        return vip_expire_tips;
    }

    public String getVip_total_day() {
        return vip_total_day;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

    public String getVip_icon() {
        return vip_icon;
    }

    public String getVip_bg() {
        return vip_bg;
    }

    public HomePageDecisionBean.VipBean getVip() {
        return vip;
    }

    public TurnBean getTurn() {
        return turn;
    }

    public void setTurn(TurnBean turn) {
        this.turn = turn;
    }

    public int getSignin() {
        return signin;
    }

    public int getHas_password() {
        return has_password;
    }

    public void setHas_password(int has_password) {
        this.has_password = has_password;
    }

    /**
     * Creates and stores a default ParnerBean the first time it finds none. Later calls return
     * that same instance, and callers can change it.
     */
    public ParnerBean getParner() {
        if (parner == null){
            parner = new ParnerBean();
        }
        return parner;
    }

    public void setParner(ParnerBean parner) {
        this.parner = parner;
    }

    /**
     * Defaults are applied by the field initialisers, so a newly created instance is shown with
     * the built-in banner.
     */
    public static class ParnerBean {
        /**
         * Defaults to 1, so the partner section is shown unless a value is stored.
         */
        private int is_show = 1;
        private String img = "https://sports.example/Uploads/appresource/partner/banner.png";

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        /**
         * Defaults to 0 when nothing is assigned.
         */
        private int state;
        private TipsBean tips;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public TipsBean getTips() {
            return tips;
        }

        public void setTips(TipsBean tips) {
            this.tips = tips;
        }

        /**
         * Private, so code outside this bean cannot name the type that getTips returns, although
         * the getter itself is public.
         */
        private static class TipsBean {
            private String h1;
            private String h2;

            public String getH1() {
                return h1;
            }

            public void setH1(String h1) {
                this.h1 = h1;
            }

            public String getH2() {
                return h2;
            }

            public void setH2(String h2) {
                this.h2 = h2;
            }
        }
    }

    /**
     * Pairs an int silkbag value with a URL for the turn section.
     */
    public static class TurnBean {
        private int silkbag;
        private String url;

        public int getSilkbag() {
            return silkbag;
        }

        public void setSilkbag(int silkbag) {
            this.silkbag = silkbag;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
