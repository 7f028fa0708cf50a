package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;

/**
 * A coupon the user can spend on a plan (coupon_lst of the plan details). id and c_reduce, the
 * amount taken off the price, come as strings. select marks the coupon picked for the payment.
 */
public class ExpertCouponBean implements Serializable {

    private String id;
    private String c_reduce;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getC_reduce() {
        return c_reduce;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
