package cn.belrotec.score.module.mine.model.member.gift.bean;

import java.util.List;

/**
 * One right of a VIP level: its icon, its text and the text's colour ("#RRGGBB"), and the coupons
 * it brings (their texts).
 */
public class RightObjectBean {

    private String vip_icon;
    private String content;
    private String color;
    private List<String> coupon;

    public String getVip_icon() {
        return vip_icon;
    }

    public String getContent() {
        return content;
    }

    public String getColor() {
        return color;
    }

    public List<String> getCoupon() {
        return coupon;
    }
}
