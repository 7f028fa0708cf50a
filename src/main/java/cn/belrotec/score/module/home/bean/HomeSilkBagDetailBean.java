package cn.belrotec.score.module.home.bean;

import java.util.List;
import java.util.Map;

/**
 * A gift bag (礼包): its picture, whether it is free (g_buy_type "1") or bought (g_buy_type "2" at
 * g_buy yuan), the coupons it holds (lst) and three lists of notes shown as "key：value" rows.
 */
public class HomeSilkBagDetailBean {
    private String id;
    private String g_image_bg;
    private String g_buy_type;
    private String g_buy;
    private Map<String, String> use_know;
    private Map<String, String> use_condition;
    private Map<String, String> rights_know;
    private List<LstBean> lst;

    public String getId() {
        return id;
    }

    public String getG_image_bg() {
        return g_image_bg;
    }

    public String getG_buy_type() {
        return g_buy_type;
    }

    public String getG_buy() {
        return g_buy;
    }

    public Map<String, String> getUse_know() {
        return use_know;
    }

    public Map<String, String> getUse_condition() {
        return use_condition;
    }

    public Map<String, String> getRights_know() {
        return rights_know;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    /**
     * A coupon of the bag: its name, value and how many the bag gives.
     */
    public static class LstBean {
        private String c_title;
        private String c_value;
        private String c_number;

        public String getC_title() {
            return c_title;
        }

        public String getC_value() {
            return c_value;
        }

        public String getC_number() {
            return c_number;
        }
    }
}
