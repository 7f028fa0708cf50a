package cn.belrotec.score.module.mine.model.bean;

import android.text.TextUtils;

import java.util.List;

import cn.belrotec.score.module.home.bean.HomePagePolicyBean;

/**
 * The VIP offer (Prop/getVipWhole): the price tiers (shop), the decision models a VIP unlocks
 * (viplst), the header texts (vip), the sale's end time in seconds and the id of a new-user coupon
 * ("0" when there is none).
 */
public class UserPayVipBean {

    private List<ShopBean> shop;
    private List<HomePagePolicyBean> viplst;
    private VipBean vip;
    private UserBean user;
    private String sale_end_time;
    private String new_user_coupon60;

    public List<ShopBean> getShop() {
        return shop;
    }

    public List<HomePagePolicyBean> getViplst() {
        return viplst;
    }

    public VipBean getVip() {
        return vip;
    }

    public UserBean getUser() {
        return user;
    }

    public String getSale_end_time() {
        return sale_end_time;
    }

    public String getNew_user_coupon60() {
        return new_user_coupon60;
    }

    /**
     * One price tier. pay_type "2" is paid in points; num is the days it gives; is_use 0 marks a
     * free trial already taken; additional_discount holds the extra reductions of the tier.
     */
    public static class ShopBean {
        private String id;
        private String price;
        private String price_original;
        private String num;
        private String pay_type;
        private int is_use;
        private int is_discount;
        private String discount;
        private String discount_str;
        private String gift_points;
        private String vip_icon;
        private AdditionalDiscountBean additional_discount;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_original() {
            return price_original;
        }

        public String getNum() {
            return num;
        }

        public String getPay_type() {
            return pay_type;
        }

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public int getIs_discount() {
            return is_discount;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscount_str() {
            return discount_str;
        }

        public String getGift_points() {
            return gift_points;
        }

        public String getVip_icon() {
            return vip_icon;
        }

        public AdditionalDiscountBean getAdditional_discount() {
            return additional_discount;
        }

        /**
         * The amount the payment sheet shows: second_base_amount when there is one, else the
         * price.
         */
        public String getShowPayDialogPrice() {
            if (additional_discount == null || TextUtils.isEmpty(additional_discount.getSecond_base_amount())) {
                return price;
            }
            return additional_discount.getSecond_base_amount();
        }

        /**
         * The third_dis entry of the pay method (1 WeChat, 2 Alipay); an empty one when there is
         * none.
         */
        public ThirdDisBean getThirdDisCount(int payMethod) {
            if (additional_discount != null && additional_discount.getThird_dis() != null) {
                for (ThirdDisBean bean : additional_discount.getThird_dis()) {
                    if (bean.getPlat() == payMethod) {
                        return bean;
                    }
                }
            }
            return new ThirdDisBean();
        }
    }

    /**
     * Reductions on top of a tier: second_dis lists the conditions met with their amounts,
     * second_dis_amount is their sum and second_base_amount the price left; third_dis are the
     * reductions of the pay methods.
     */
    public static class AdditionalDiscountBean {
        private String second_base_amount;
        private String second_dis_amount;
        private List<SecondDisBean> second_dis;
        private List<ThirdDisBean> third_dis;

        public String getSecond_base_amount() {
            return second_base_amount;
        }

        public String getSecond_dis_amount() {
            return second_dis_amount;
        }

        public List<SecondDisBean> getSecond_dis() {
            return second_dis;
        }

        public List<ThirdDisBean> getThird_dis() {
            return third_dis;
        }
    }

    public static class SecondDisBean {
        private String condition;
        private String discount_amount;

        public String getCondition() {
            return condition;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }
    }

    public static class ThirdDisBean {
        private int plat;
        private String discount_amount;

        public int getPlat() {
            return plat;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }
    }

    /**
     * The header of the VIP page: title, subtitle and cover image.
     */
    public static class VipBean {
        private String t1;
        private String t2;
        private String cover;

        public String getT1() {
            return t1;
        }

        public String getT2() {
            return t2;
        }

        public String getCover() {
            return cover;
        }
    }

    /**
     * The buyer's part of the answer; the screens take the user's state from the user centre
     * instead, so it has no fields read here.
     */
    public static class UserBean {
    }
}
