package cn.belrotec.score.module.mine.model.bean;

/**
 * A coupon of the user (User/getCoupon): its title, kind (c_type: 1 VIP days, 2 first-order
 * discount, 3 guess card, 4 silk bag, 5 points, 7 experience card, 9 tickets), the spend it needs
 * (c_full, "-10" for a VIP-only one) and what it takes off or gives (c_reduce), valid from c_start
 * to c_end (epoch seconds). select_type is the tab it was listed under: 0 unused, 1 used, 2
 * expired.
 */
public class UserCouponBean {

    private String id;
    private String c_title;
    private String c_type;
    private String c_full;
    private String c_reduce;
    private String c_start;
    private String c_end;
    private int select_type;

    public String getId() {
        return id;
    }

    public String getC_title() {
        return c_title;
    }

    public String getC_type() {
        return c_type;
    }

    public String getC_full() {
        return c_full;
    }

    public String getC_reduce() {
        return c_reduce;
    }

    public String getC_start() {
        return c_start;
    }

    public String getC_end() {
        return c_end;
    }

    public int getSelect_type() {
        return select_type;
    }

    public void setSelect_type(int select_type) {
        this.select_type = select_type;
    }
}
