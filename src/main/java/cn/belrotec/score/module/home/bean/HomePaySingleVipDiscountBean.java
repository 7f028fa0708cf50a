/*
 * Holds one single-VIP price offer with its discount fields and an optional additional discount.
 * From these it derives the amount to show in the pay dialog and the third discount for a given
 * payment method. Both derived getters fall back to a default when the additional discount is
 * missing.
 */
package cn.belrotec.score.module.home.bean;

import android.text.TextUtils;

import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;

import java.util.List;

public class HomePaySingleVipDiscountBean {

    private String discount;
    private String price;
    private String price_discount;
    private String price_pay;
    private UserPayVipBean.AdditionalDiscountBean additional_discount;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_discount() {
        return price_discount;
    }

    public void setPrice_discount(String price_discount) {
        this.price_discount = price_discount;
    }

    public UserPayVipBean.AdditionalDiscountBean getAdditional_discount() {
        return additional_discount;
    }

    /**
     * Prefers the additional discount's second_base_amount when it is non-empty. Otherwise,
     * including when additional_discount is null, it returns price_pay.
     */
    public String getShowPayDialogPrice(){
        if (additional_discount==null){
            return price_pay;
        }else {
            if (TextUtils.isEmpty(additional_discount.getSecond_base_amount())){
                return price_pay;
            }else {
                return additional_discount.getSecond_base_amount();
            }
        }
    }

    /**
     * Returns the first third_dis entry whose plat equals payMethod. With no match, no list or no
     * additional discount, it returns a new empty ThirdDisBean rather than null, so callers can
     * only tell "no discount" from its field values.
     */
    public UserPayVipBean.ThirdDisBean getThirdDisCount(int payMethod){
        if (additional_discount!=null&& additional_discount.getThird_dis()!=null){
            List<UserPayVipBean.ThirdDisBean> beanList = additional_discount.getThird_dis();
            for (int i = 0; i < beanList.size(); i++) {
                UserPayVipBean.ThirdDisBean bean = beanList.get(i);
                if (bean.getPlat() == payMethod) {
                    return bean;
                }
            }
            return new UserPayVipBean.ThirdDisBean();
        }else {
            return new UserPayVipBean.ThirdDisBean();
        }
    }
}
