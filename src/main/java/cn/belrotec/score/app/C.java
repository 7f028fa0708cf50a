/*
 * Holds app-wide constants and a few mutable static settings, with no instance state. Related keys
 * and integer codes are grouped into nested interfaces marked with source-retained annotations.
 * These act only as namespaces: their fields are implicitly public static final, and the
 * annotation types are dropped at compile time. getTypeStrName turns an integer type code into a
 * display label, reading typeStrList for small codes and returning fixed strings for three larger
 * ones. The '#'-separated default strings and the three label lists are public static data. The
 * non-final statics are shared across the whole process with no synchronization.
 */
package cn.belrotec.score.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * Every member is static. Nothing in the class uses instance state, so its implicit public
 * constructor serves no purpose here.
 */
public class C {
    /**
     * These are not final, so any code can reassign them at runtime, and a read gets whatever
     * value was last assigned.
     */
    // The package of the app that replaces this one: SplashActivity opens it instead of
    // MainActivity when it is installed, so it must not be this app's own package.
    public static String sPackName = "cn.belrotec.score.pro";
    /**
     * Compile-time constants like this one are inlined into the bytecode of each class that uses
     * them. Changing the value therefore means recompiling every user, unlike the non-final fields
     * next to it.
     */
    public static final int commentNum = 10;
    public static final int pageNum = 10;
    public static final int focusePageNum = 20;
    public static final int mallPageNum = 30;
    public static boolean bSuper = true;
    //图片加载链接
    public static String ImageUrl = "";
    public static String TeamImageUrl = "";
    /**
     * SOURCE retention means the compiler discards the annotation type itself. Code can still use
     * the constants inside, because interface fields are implicitly public static final
     * compile-time constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TABSELECTTYPE {
        /**
         * Codes run from -1 to 4 with no gaps. DIALOGPRIORTY below reuses 0 to 4 under the same
         * names, so a bare int does not show which group it came from.
         */
        int defaul = -1;
        int all = 0;
        int one = 1;
        int jing = 2;
        int bei = 3;
        int zu = 4;
    }

    public static final String TYPE_ZQ = "zq";//足球

    /**
     * In this group and most others, each value is spelled exactly like its constant name. Keys in
     * one group can then only collide if two names do.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MATCHINDEX {
        String MATCHINDEX_ID = "MATCHINDEX_ID";
        String MATCHINDEX_TYPE = "MATCHINDEX_TYPE";
        String MATCHINDEX_COMPANY = "MATCHINDEX_COMPANY";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TEAM {
        String TEAM_MATCH_ID = "TEAM_MATCH_ID";
        String TEAM_TEAM_ID = "TEAM_TEAM_ID";
    }

    @Retention(RetentionPolicy.SOURCE)//筛选
    public @interface MATCH {
        /**
         * String keys and int tags share this namespace. The int tags run from -1 for the default
         * to 4 with no gaps.
         */
        String MATCH_MAIN_TYPE = "MATCH_MAIN_TYPE";
        String MATCH_OPEN_TYPE = "MATCH_OPEN_TYPE";
        String MATCH_FROM_TYPE = "MATCH_FROM_TYPE";

        int TAG_TAB_DEFAULT = -1;
        int TAG_TAB_ALL = 0;
        int TAG_TAB_SCHEDULE = 1;
        int TAG_TAB_RESULT = 2;
        int TAG_TAB_TREND = 3;
        int TAG_TAB_FOCUSE = 4;
        /**
         * These values are lower-case spellings of their constant names. A lookup using the
         * upper-case name as a string would not match them.
         */
        String FILTERFROME = "filterfrome";
        String RESULTFROME = "resultfrome";
        String FILTERFOCUSE = "filterfocuse";
        String RESULTFOCUSE = "resultfocuse";
        String FILTERMATCH = "filtermatch";
        String FILTERRESULT = "filterresult";
        String RESULTRESULT = "resultresult";
        String FILTERSCHEDULE = "filterschedule";

        /**
         * From here on, the values again equal their constant names.
         */
        String FILTERSTATICPREDICT = "FILTERSTATICPREDICT";//静态预测
        String FILTERPROFIT = "FILTERPROFIT";//单队收益
        String FILTERDATA = "FILTERDATA";//数据中心
        String FILTERKELLY = "FILTERKELLY";//数据凯利
        String FILTERFEATURE = "FILTERFEATURE";//初盘特征
        String FILTSAMEODDS = "FILTSAMEODDS";//同赔查询
        String FILTFORECAST = "FILTFORECAST";//凯利预测
        String FILTERREBOUND = "FILTERREBOUND";//极端反弹
        String FILTERVALUE = "FILTERVALUE";//价值设定
        String FILTDISTRIBUTION = "FILTDISTRIBUTION";//价值分布
        String FILTDISCREATE = "FILTDISCREATE";//风控设置
        String FILTERTEAMTREND = "FILTERTEAMTREND";//球队统计
        String FILTERWARNING = "FILTERWARNING";//预警宏观
        String FILTERBEFA = "FILTERBEFA";//比赛预测
        String FILTERPOISSON = "FILTERPOISSON";//泊松分布
        String FILTERLOTTERYSAME = "FILTERLOTTERYSAME";//彩队

        String LIVE_MATCH_ID = "LIVE_MATCH_ID";
        String LIVE_MATCH_TYPE = "LIVE_MATCH_TYPE";
        String LIVE_MATCH_INFO = "LIVE_MATCH_INFO";
        String MATCH_CONTEST_TYPE = "MATCH_CONTEST_TYPE";

        String MATCH_DETAIL_LIVE = "MATCH_DETAIL_LIVE";
        String MATCH_DETAIL_MEMBER_TYPE = "MATCH_DETAIL_MEMBER_TYPE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MATCHSWITCH {
        String MATCHSWITCH_PANEL_ID = "MATCHSWITCH_PANEL_ID";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EXPERT {
        String EXPERT_PAGE_ID = "EXPERT_PAGE_ID";
        String EXPERT_PLAN_TYPE = "EXPERT_PLAN_TYPE";
        String EXPERT_TAB_ID = "EXPERT_TAB_ID";
        String EXPERT_USER_ID = "EXPERT_USER_ID";
        String EXPERT_PANEL_ID = "EXPERT_PANEL_ID";
        String EXPERT_POINT_SPECIAL = "EXPERT_POINT_SPECIAL";
        String EXPERT_POINT_ER = "EXPERT_POINT_ER";
        String EXPERT_ROPE_SELECT_TYPE = "EXPERT_ROPE_SELECT_TYPE";
        String EXPERT_PLAY_TYPE = "EXPERT_PLAY_TYPE";
        String EXPERT_BOUNS_TYPE = "EXPERT_BOUNS_TYPE";
        String EXPERT_PLAN_ID = "EXPERT_PLAN_ID";
        String EXPERT_TYPE_ID = "EXPERT_TYPE_ID";
        String EXPERT_PLAN_SNOWFLAKE = "EXPERT_PLAN_SNOWFLAKE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DATA {
        String DATA_LEAGUE_TYPE = "DATA_LEAGUE_TYPE";
        String DATA_LEAGUE_ID = "DATA_LEAGUE_ID";
        String DATA_LEAGUE_SEASON = "DATA_LEAGUE_SEASON";
        String DATA_LEAGUE_CURSEASON = "DATA_LEAGUE_CURSEASON";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DIAMO {
        String DIAMO_CASH_SETTING_BEAN = "DIAMO_CASH_SETTING_BEAN";
        String DIAMO_CASH_SETTING_PASSWORD = "DIAMO_CASH_SETTING_PASSWORD";
        String DIAMO_CASH_INFO_ID = "DIAMO_CASH_INFO_ID";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface IDCARD {
        String IDCARD_ID_CARD = "EXPERT_PANEL_ID";
        String IDCARD_AVATARFILE = "IDCARD_AVATARFILE";
        String IDCARD_EMBLEMFILE = "IDCARD_EMBLEMFILE";
        String IDCARD_REL_NAME = "IDCARD_REL_NAME";
        String IDCARD_CODE = "IDCARD_CODE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BANKERCARD {
        String BANKERCARD_INFO = "BANKERCARD_INFO";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DIAMOPASSWORD {
        String DIAMOPASSWORD_TYPE = "DIAMOPASSWORD_TYPE";
        String DIAMOPASSWORD_INFO = "DIAMOPASSWORD_INFO";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DIAMOCASHSUCCESS {
        String DIAMOCASHSUCCESS_DIAMO_NUM = "DIAMOCASHSUCCESS_DIAMO_NUM";
        String DIAMOCASHSUCCESS_BANK_INFO = "DIAMOCASHSUCCESS_BANK_INFO";
        String DIAMOCASHSUCCESS_DIAMO_SUCC = "DIAMOCASHSUCCESS_DIAMO_SUCC";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UNIVERSITYDETAIL {
        String UNIVERSITYDETAIL_URL = "UNIVERSITYDETAIL_URL";
        String UNIVERSITYDETAIL_SHARE_URL = "UNIVERSITYDETAIL_SHARE_URL";
        String UNIVERSITYDETAIL_COPY = "UNIVERSITYDETAIL_COPY";
        String UNIVERSITYDETAIL_SHARE_TITLE = "UNIVERSITYDETAIL_SHARE_TITLE";
        String UNIVERSITYDETAIL_SHARE_CONTENT = "UNIVERSITYDETAIL_SHARE_CONTENT";
        String UNIVERSITYDETAIL_SHARE_ICON = "UNIVERSITYDETAIL_SHARE_ICON";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MESSAGENOTICE {
        String MESSAGENOTICE_SYS_TYPE = "MESSAGENOTICE_SYS_TYPE";
        String MESSAGENOTICE_SYS_ID = "MESSAGENOTICE_SYS_ID";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ALERTDIALG {
        String ALERTDIALG_TYPE = "ALERTDIALG_TYPE";
        String ALERTDIALG_URL = "ALERTDIALG_URL";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface USERORDER {
        String USERORDER_TAB = "USERORDER_TAB";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface USERMEMBER {
        String USERMEMBER_ID = "USERMEMBER_ID";
        String USERMEMBER_TIPS = "USERMEMBER_TIPS";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface COUPONTYPE {
        String COUPONTYPE_TAB = "COUPONTYPE_TAB";
        String COUPONTYPE_FROME = "COUPONTYPE_FROME";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface POINTTYPE {
        String POINTTYPE_TAB = "POINTTYPE_TAB";
        String POINTTYPE_RADIOTYPE = "POINTTYPE_RADIOTYPE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MARKETTYPE {
        String MARKETTYPE_TAB = "MARKETTYPE_TAB";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MARKETTAB {
        /**
         * Values are consecutive from 0 to 4 in declaration order.
         */
        int marketAll = 0;
        int marketYp = 1;
        int marketSpf = 2;
        int marketRope = 3;
        int marketNew = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RECHAGEPAYTYPE {
        /**
         * Values run from -1 to 4 in declaration order. Only the first entry falls outside the
         * non-negative run.
         */
        int invalie = -1;
        int alipay = 0;
        int wechatpay = 1;
        int diamopay = 2;
        int coilpay = 3;
        int closeParent = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LiveDataBusKey {
        /**
         * Every key here, mixed case included, is spelled exactly like its constant name. For
         * example, reChangMember and switchPlanMall keep their lower-case starts in the value.
         */
        String OPENRACEDIALOG = "OPENRACEDIALOG";
        String SWITCHFRAGMENT = "SWITCHFRAGMENT";
        String SINGLEGAMEONEBETTING = "SINGLEGAMEONEBETTING";
        String SWITCHCAIWANG = "SWITCHCAIWANG";
        String SWITCHOSERED = "SWITCHOSERED";
        String SHOWHUIYUANKUAIJIE = "SHOWHUIYUANKUAIJIE";
        String RACESETREBOUNDINFO = "RACESETREBOUNDINFO";
        String SETREBOUNDSETTING = "SETREBOUNDSETTING";
        String SETREBOUNDTABINFO = "SETREBOUNDTABINFO";
        String SETREBOUNDTABONE = "SETREBOUNDTABONE";
        String SETREBOUNDTABTWO = "SETREBOUNDTABTWO";
        String REFRECOMANY = "REFRECOMANY";
        String REFREPAYMEMBER = "REFREPAYMEMBER";
        String reChangMember = "reChangMember";
        String UPDATELevelCoupon = "UPDATELevelCoupon";
        String SWITCHMEMBERTAB = "SWITCHMEMBERTAB";
        String USERLOGINSTATE = "USERLOGINSTATE";
        String switchPlanMall = "switchPlanMall";
        String MALLUSERPOINT = "MALLUSERPOINT";
        String filterTab = "filterTab";
        String REFRESHTREANDVALUETYPE = "REFRESHTREANDVALUETYPE";
        String REFRESHUSERCOUPON = "REFRESHUSERCOUPON";
        String REFRESHWORLDCUP = "REFRESHWORLDCUP";
        String REFRESHSWITCHWRITENOTE = "REFRESHSWITCHWRITENOTE";
        String REFRESHMEMBERLIMIT = "REFRESHMEMBERLIMIT";
        String JUMPMEMBERTONGPEI = "JUMPMEMBERTONGPEI";
        String REFRESHROPESAISHICHOOSELIST = "REFRESHROPESAISHICHOOSELIST";
        String REFRESHMATCHMAINACTIVITY = "REFRESHMATCHMAINACTIVITY";
        String SWITCHFROMALLMEMBERTAB = "SWITCHFROMALLMEMBERTAB";
        String MALLADDRESS = "MALLADDRESS";
        String REFRESHHOMECENTERPLAYTAG = "REFRESHHOMECENTERPLAYTAG";
        String BUYMUILTVIPRESULT = "BUYMUILTVIPRESULT";
        String APPTYPE = "APPTYPE";

        String switchWorldCup = "switchWorldCup";
        String switchWritePlan = "switchWritePlan";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PLAN {
        String PLAN_PERVIEW_INFO = "PLAN_PERVIEW_INFO";
        String PLAN_CUT_IMAGE = "PLAN_CUT_IMAGE";
        String PLAN_RELEASE_INFO = "PLAN_RELEASE_INFO";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface USER {
        String USER_FORGET_TYPE = "USER_FORGET_TYPE";
        String USER_LOGIN_DATA = "USER_LOGIN_DATA";
        String USER_LOGIN_PHONE = "USER_LOGIN_PHONE";
        String USER_LOGIN_TYPE = "USER_LOGIN_TYPE";
        String USER_LOGIN_FROM = "USER_LOGIN_FROM";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LOGIN {
        String LOGIN_PHONE = "LOGIN_PHONE";
        String LOGIN_CODE = "LOGIN_CODE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GETSMSTYPE {
        /**
         * Each CODE_TYPEn equals n, from 1 to 10. There is no zero code.
         */
        int CODE_TYPE1 = 1;
        int CODE_TYPE2 = 2;
        int CODE_TYPE3 = 3;
        int CODE_TYPE4 = 4;
        int CODE_TYPE5 = 5;
        int CODE_TYPE6 = 6;
        int CODE_TYPE7 = 7;
        int CODE_TYPE8 = 8;
        int CODE_TYPE9 = 9;
        int CODE_TYPE10 = 10;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MATCHTYPE {
        /**
         * -1 lies outside the two real codes, 0 and 1.
         */
        int TAG_MATCHTYPE_DEFAULT = -1;
        int TAG_MATCHTYPE_FOOTBALL = 0;
        int TAG_MATCHTYPE_BASKET = 1;
    }

    /**
     * Checks run in order: any code below 10 is looked up by position in typeStrList. Only after
     * that are the three larger codes matched. For example, 2 returns the third entry of
     * typeStrList, 21 returns the literal on its branch, and 15 reaches the final return.
     */
    public static String getTypeStrName(int type) {
        // Codes below 10 index typeStrList directly, so callers must pass 0 to 7. Any other value
        // below 10, negatives included, makes List.get throw IndexOutOfBoundsException.
        if (type < 10) {
            return typeStrList.get(type);
        }
        // 11, 21 and 22 are the only codes of 10 or more that get a label. The gaps between them,
        // such as 12 to 20, all fall through.
        if (type == 11) {
            return "胜负";
        }
        if (type == 21) {
            return "大小分";
        }
        if (type == 22) {
            return "让分";
        }
        // Reached for 10 and for every value above it other than 11, 21 and 22.
        return "";
    }

    /**
     * Holds 36 entries separated by '#'. The first 18 are negative: 17 quarter steps from -0.0 to
     * -4.0, then one non-numeric entry. The last 18 repeat the same pattern with a plus sign. So
     * parsing every token as a number fails on positions 17 and 35 (counting from 0).
     */
    public static final String mRangDefault = "-0.0#-0.25#-0.5#-0.75#-1.0#-1.25#-1.5#-1.75#-2.0#-2.25#-2.5#-2.75#-3.0#-3.25#-3.5#-3.75#-4.0#-其它#+0.0#+0.25#+0.5#+0.75#+1.0#+1.25#+1.5#+1.75#+2.0#+2.25#+2.5#+2.75#+3.0#+3.25#+3.5#+3.75#+4.0#+其它";
    /**
     * Holds six '#'-separated entries: 2 through 6, then an open-ended '7+'. Splitting on '#'
     * yields 6 tokens, and the last one does not parse as an int.
     */
    public static final String mStreakWinDefault = "2#3#4#5#6#7+";
    /**
     * Same content as the win and loss defaults, but a separate constant, so each of the three can
     * change without affecting the others.
     */
    public static final String mStreakDrawDefault ="2#3#4#5#6#7+" ;
    public static final String mStreakLossDefault = "2#3#4#5#6#7+";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ExtremeReboundSetting {
        /*胜*/String streak_WIN = "streak_WIN";
        /*平*/ String streak_DRAW = "streak_DRAW";
        /*负*/ String streak_LOSS = "streak_LOSS";
        /*让*/ String streak_RANG = "streak_RANG";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DIALOGPRIORTY {
        int all = 0;
        int one = 1;
        int jing = 2;
        int bei = 3;
        int zu = 4;
        /**
         * These two sit far above the 0 to 4 run. Under numeric comparison, downdialog (99) sorts
         * above maskdialog (98), and both sort above every other entry in the group.
         */
        int downdialog = 99;
        int maskdialog = 98;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface VIPTYPE {
        String VIPTYPE_TAB = "VIPTYPE_TAB";
        String VIPTYPE_TYPE = "VIPTYPE_TYPE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ARENATYPE {
        String ARENATYPE_TITLE = "ARENATYPE_TITLE";
        String TYPE_TAB = "TYPE_TAB";
        String PLAY_TYPE = "PLAY_TYPE";
        /**
         * This value is identical to VIPTYPE.VIPTYPE_TAB, so wherever the string serves as a key,
         * the two constants address the same entry.
         */
        String VIPTYPE_TAB = "VIPTYPE_TAB";
        String SPORT_PLAYTYPE = "SPORT_PLAYTYPE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityMall {
        String MALLORDERID = "MALLORDERID";
        String MALLTYPE = "MALLTYPE";
        String MALLPROPINFO = "MALLPROPINFO";
        String MALLPAYTYPE = "MALLPAYTYPE";
        String MALLSHOPID = "MALLSHOPID";
        String MALLISWAYBILL = "MALLISWAYBILL";
        String MALLISWAYNUM = "MALLISWAYNUM";
        String MALL_ACTIVITY_TYPE = "MALL_ACTIVITY_TYPE";
        String MALL_ACTIVITY_SHOP = "MALL_ACTIVITY_SHOP";
        String MALL_ACTIVITY_WALLET = "MALL_ACTIVITY_WALLET";
        String MALL_ADDRESS_TITLE = "MALL_ADDRESS_TITLE";
        String MALL_ADDRESS_INFO = "MALL_ADDRESS_INFO";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface WRITEPLANTYPE {
        String PLANTYPE = "PLANTYPE";
        String PLANTAB = "PLANTAB";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PARTNER {
        String PARTNER_TYPE = "PARTNER_TYPE";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MATCHBUYTYPE {
        String MATCHBUYTYPE_TYPE = "MATCHBUYTYPE_TYPE";
    }

    /**
     * Index 0 holds an empty placeholder, so codes 1 to 7 map straight to positions 1 to 7, giving
     * 8 entries in all. The list is built during class initialization, so it is ready before any
     * outside call to getTypeStrName, even though it is declared after that method. Arrays.asList
     * returns a fixed-size list. final blocks reassigning the field, and add or remove throws
     * UnsupportedOperationException, but set can still replace an entry in place.
     */
    public static final List<String> typeStrList = Arrays.asList("",
            "胜平负", "竞彩胜平负", "竞彩让球胜平负", "进球让球盘", "进球大小球", "竞彩串关", "北单串关"
    );

    /**
     * Parallel to typeStrList, with the same 8 positions and the same empty placeholder at index
     * 0. The same type index therefore picks a coarser label here. Several positions share one
     * label: 1 to 3 give one string, 4 and 5 another, and 6 and 7 a third.
     */
    public static final List<String> planStrList = Arrays.asList("",
            "胜平负", "胜平负", "胜平负", "进球", "进球", "串关", "串关"
    );

    /**
     * Unlike the two lists above, this one has no empty placeholder. Its 12 labels fill positions
     * 0 to 11, so position 0 is a real label rather than a blank.
     */
    public static final List<String> successStrList = Arrays.asList(
            "7天回报率", "7天胜率", "7天连红", "30天连红", "30天胜率", "30天回报率", "近5场回报率", "近10场回报率", "近5场胜率", "近10场胜率", "近5场连红", "近10场连红"
    );
}
