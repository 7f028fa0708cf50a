package cn.belrotec.score.module.mine.model.member.gift.bean;

/**
 * One right of a VIP level: its icon, its text and the text's colour ("#RRGGBB").
 */
public class RightObjectBean {

    private String vip_icon;
    private String content;
    private String color;

    public String getVip_icon() {
        return vip_icon;
    }

    public String getContent() {
        return content;
    }

    public String getColor() {
        return color;
    }
}
