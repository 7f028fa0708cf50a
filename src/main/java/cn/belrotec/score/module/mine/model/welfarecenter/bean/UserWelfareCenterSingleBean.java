/*
 * Holds one welfare-center entry as plain mutable fields with no logic beyond getters and setters.
 * The field names are spelled exactly like the keys in the sample JSON, underscores included. The
 * entry carries a nested list of coupon records, each with four string values. The fields start as
 * null, except g_buy, which starts as 0, until they are set.
 */
package cn.belrotec.score.module.mine.model.welfarecenter.bean;

import java.util.List;

public class UserWelfareCenterSingleBean {

    /**
     * id :
     * g_center : 0.00
     * g_buy : 0
     * g_buy_type :
     * haspay :
     * coupon : [{"c_center":"","c_number":"","c_image_icon":"","c_value":""}]
     */
    private String id;
    /**
     * Kept as a String even though the sample value "0.00" looks numeric, so callers must parse it
     * before doing any arithmetic.
     */
    private String g_center;
    /**
     * The only int field; it stays 0 when never set, which is the same value as the sample.
     */
    private int g_buy;
    private String g_buy_type;
    private String haspay;
    /**
     * Stays null until setCoupon is called, so callers must check for null before iterating.
     */
    private List<CouponBean> coupon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getG_center() {
        return g_center;
    }

    public void setG_center(String g_center) {
        this.g_center = g_center;
    }

    public int getG_buy() {
        return g_buy;
    }

    public void setG_buy(int g_buy) {
        this.g_buy = g_buy;
    }

    public String getG_buy_type() {
        return g_buy_type;
    }

    public void setG_buy_type(String g_buy_type) {
        this.g_buy_type = g_buy_type;
    }

    public String getHaspay() {
        return haspay;
    }

    public void setHaspay(String haspay) {
        this.haspay = haspay;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this bean.
     */
    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    /**
     * Static, so coupon instances can be created without an enclosing bean.
     */
    public static class CouponBean {
        /**
         * c_center :
         * c_number :
         * c_image_icon :
         * c_value :
         */
        private String c_center;
        private String c_number;
        private String c_image_icon;
        private String c_value;

        public String getC_center() {
            return c_center;
        }

        public void setC_center(String c_center) {
            this.c_center = c_center;
        }

        public String getC_number() {
            return c_number;
        }

        public void setC_number(String c_number) {
            this.c_number = c_number;
        }

        public String getC_image_icon() {
            return c_image_icon;
        }

        public void setC_image_icon(String c_image_icon) {
            this.c_image_icon = c_image_icon;
        }

        public String getC_value() {
            return c_value;
        }

    }
}
