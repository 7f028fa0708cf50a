package cn.belrotec.score.module.mine.model.welfarecenter.bean;

import java.util.List;

/**
 * A welfare tab with reward steps (recharge, invitations, VIP upgrade): the user's progress
 * (recharge in yuan, invite people), the steps' people marks, the background picture and the
 * steps (coupon).
 */
public class UserWelfareCenterTwoBean {
    private String recharge;
    private String invite;
    private List<Integer> people;
    private String bg;
    private List<CouponBean> coupon;

    public String getRecharge() {
        return recharge;
    }

    public String getInvite() {
        return invite;
    }

    public List<Integer> getPeople() {
        return people;
    }

    public String getBg() {
        return bg;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    /**
     * A step: what it asks (recharge yuan, people invited, VIP level vip), what it gives (lst) and
     * its button (btn: 1 go and do it, 2 received, 3 receive). type and invite are set on the
     * client from the tab.
     */
    public static class CouponBean {
        private String id;
        private int btn;
        private String type;
        private String invite;
        private String recharge;
        private String people;
        private String g_center;
        private int vip;
        private List<LstBean> lst;

        public String getId() {
            return id;
        }

        public int getBtn() {
            return btn;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getInvite() {
            return invite;
        }

        public void setInvite(String invite) {
            this.invite = invite;
        }

        public String getRecharge() {
            return recharge;
        }

        public String getPeople() {
            return people;
        }

        public String getG_center() {
            return g_center;
        }

        public int getVip() {
            return vip;
        }

        public List<LstBean> getLst() {
            return lst;
        }

        /**
         * A coupon of the step: name, picture and count.
         */
        public static class LstBean {
            private String c_center;
            private String c_image_icon;
            private String c_number;

            public String getC_center() {
                return c_center;
            }

            public String getC_image_icon() {
                return c_image_icon;
            }

            public String getC_number() {
                return c_number;
            }
        }
    }
}
