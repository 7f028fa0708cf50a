/*
 * Holds sign-in data: an id, center and cover image strings, today, times and expire values, a
 * rule string and a list of nested coupon entries. Every scalar value is a String, so callers
 * parse any counts or dates themselves. The accessors store and return references directly,
 * without validation or copying.
 */
package cn.belrotec.score.module.mine.model.signin.bean;

import java.util.List;

public class UserWelfareCenterSignInBean {

    private String id;
    private String g_center;
    private String g_image_cover;
    private String today;
    private String times;
    private String expire;
    private String rule;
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

    public String getG_image_cover() {
        return g_image_cover;
    }

    public void setG_image_cover(String g_image_cover) {
        this.g_image_cover = g_image_cover;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getRule() {
        return rule;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }


    /**
     * Static nested type, so an entry can be built without an outer sign-in instance; each one
     * sits in the outer coupon list.
     */
    public static class CouponBean {

        private String c_center;
        private String c_number;
        private String c_image_icon;
        private String c_value;
        /**
         * The flag defaults to false until setbSign is called, and isbSign reads it back.
         */
        private boolean bSign;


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

        public void setC_value(String c_value) {
            this.c_value = c_value;
        }

        public boolean isbSign() {
            return bSign;
        }

        public void setbSign(boolean bSign) {
            this.bSign = bSign;
        }
    }
}
