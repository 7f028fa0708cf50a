package cn.belrotec.score.module.main.model.datail.member.bean;

/**
 * The super member (SVIP) offer: its price, the points given with it, and isupdate 1 when the
 * user already is a VIP and pays only the difference.
 */
public class SuperMemberBean {
    private String price;
    private int gift_points;
    private int isupdate;

    public String getPrice() {
        return price;
    }

    public int getGift_points() {
        return gift_points;
    }

    public int getIsupdate() {
        return isupdate;
    }
}
