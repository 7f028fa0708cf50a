package cn.belrotec.score.module.mine.model.bean;

/**
 * One choice of a top-up or exchange grid: its id, the amount it gives (num) and what it costs
 * (price); a coin package may add gift points, a VIP icon and a discount label.
 */
public class UserRechangeBean {

    private String id;
    private String num;
    private String price;
    private String gift_points;
    private String vip_icon;
    private String discount_show;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGift_points() {
        return gift_points;
    }

    public String getVip_icon() {
        return vip_icon;
    }

    public String getDiscount_show() {
        return discount_show;
    }
}
