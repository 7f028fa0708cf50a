/*
 * Holds the member-level page data. At the top level are the user's level, a VIP flag, a list of
 * per-level cards and a purchase block. Each VipInfoBean is the item type ImageTitleAdapter binds.
 * That adapter reads card_image, is_vip, vip_level and vip_up_info from it. Nested beans carry
 * card gradient colors, level-up info kept as strings, a rights list, and a gift coupon list of
 * RightReceiveBean. Fields use snake_case while most accessors use camel case. Accessors only read
 * or write fields, so unset ints stay 0 and references stay null.
 */
package cn.belrotec.score.module.mine.model.member.gift.bean;

import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;

import java.util.List;

public class MemberLevelDetailBean {

    private int vip_level;
    private int is_vip;

    /**
     * May be null. The getter returns the stored list itself, so edits made by callers change this
     * bean.
     */
    private List<VipInfoBean> vip_info;
    private BuyBean buy;

    public int getIsVip() {
        return is_vip;
    }

    public void setIsVip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getVipLevel() {
        return vip_level;
    }

    public void setVipLevel(int vip_level) {
        this.vip_level = vip_level;
    }

    public List<VipInfoBean> getVipInfo() {
        return vip_info;
    }

    public void setVipInfo(List<VipInfoBean> vip_info) {
        this.vip_info = vip_info;
    }

    public BuyBean getBuy() {
        return buy;
    }

    public void setBuy(BuyBean buy) {
        this.buy = buy;
    }

    /**
     * The purchase block reuses UserPayVipBean.ShopBean for its shop entries.
     */
    public static class BuyBean {
        private int new_user_coupon60;
        /**
         * sale_end_time has a getter but no setter in this class.
         */
        private String sale_end_time;
        private List<UserPayVipBean.ShopBean> shop;

        public List<UserPayVipBean.ShopBean> getShop() {
            return shop;
        }

        public void setShop(List<UserPayVipBean.ShopBean> shop) {
            this.shop = shop;
        }

        public int getNew_user_coupon60() {
            return new_user_coupon60;
        }

        public void setNew_user_coupon60(int new_user_coupon60) {
            this.new_user_coupon60 = new_user_coupon60;
        }

        public String getSale_end_time() {
            return sale_end_time;
        }
    }

    public static class VipInfoBean {
        /**
         * In ImageTitleAdapter, 1 marks a VIP card and any other value does not.
         */
        private int is_vip;

        /**
         * ImageTitleAdapter compares this against the page position + 1 to decide whether the pay
         * button shows.
         */
        private int vip_level;
        private String top_image;
        /**
         * Passed straight to Glide as the card image source.
         */
        private String card_image;
        private CardColorBean card_color;
        /**
         * When null, ImageTitleAdapter leaves the expiry, tips and progress views unchanged.
         */
        private VipUpInfoBean vip_up_info;
        private List<RightBean> right;
        private GiftCouponBean gift_coupon;

        public int getIsVip() {
            return is_vip;
        }

        public void setIsVip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getVipLevel() {
            return vip_level;
        }

        public void setVipLevel(int vip_level) {
            this.vip_level = vip_level;
        }

        public String getTopImage() {
            return top_image;
        }

        public void setTopImage(String top_image) {
            this.top_image = top_image;
        }

        public String getCardImage() {
            return card_image;
        }

        public void setCardImage(String card_image) {
            this.card_image = card_image;
        }

        public CardColorBean getCardColor() {
            return card_color;
        }

        public void setCardColor(CardColorBean card_color) {
            this.card_color = card_color;
        }

        public VipUpInfoBean getVipUpInfo() {
            return vip_up_info;
        }

        public void setVipUpInfo(VipUpInfoBean vip_up_info) {
            this.vip_up_info = vip_up_info;
        }

        public List<RightBean> getRight() {
            return right;
        }

        public void setRight(List<RightBean> right) {
            this.right = right;
        }

        public GiftCouponBean getGiftCoupon() {
            return gift_coupon;
        }

        public void setGiftCoupon(GiftCouponBean gift_coupon) {
            this.gift_coupon = gift_coupon;
        }

        /**
         * Only getters exist, so start_color and end_color cannot be set through this class.
         */
        public static class CardColorBean {

            private String start_color;
            private String end_color;

            public String getStartColor() {
                return start_color;
            }

            public String getEndColor() {
                return end_color;
            }
        }

        public static class VipUpInfoBean {

            private String vip_expire;
            private String vip_level_up_tips;
            /**
             * Kept as a string. ImageTitleAdapter parses it with Integer.parseInt and falls back
             * to progress 0 when it is not a whole number.
             */
            private String vip_level_up_per;

            public String getVipExpire() {
                return vip_expire;
            }

            public void setVipExpire(String vip_expire) {
                this.vip_expire = vip_expire;
            }

            public String getVipLevelUpTips() {
                return vip_level_up_tips;
            }

            public void setVipLevelUpTips(String vip_level_up_tips) {
                this.vip_level_up_tips = vip_level_up_tips;
            }

            public String getVipLevelUpPer() {
                return vip_level_up_per;
            }

            public void setVipLevelUpPer(String vip_level_up_per) {
                this.vip_level_up_per = vip_level_up_per;
            }
        }

        /**
         * One right entry with an id, a level, text and an icon, stored without validation.
         */
        public static class RightBean {

            private int id;
            private int level;
            private String title;
            private String desc;
            private String icon;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        public static class GiftCouponBean {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<RightReceiveBean> getCoupon() {
                return coupon;
            }

            public void setCoupon(List<RightReceiveBean> coupon) {
                this.coupon = coupon;
            }

            /**
             * Declared after its accessors. Java field order does not affect them, and the list
             * stays null until set.
             */
            private List<RightReceiveBean> coupon;
        }
    }
}
