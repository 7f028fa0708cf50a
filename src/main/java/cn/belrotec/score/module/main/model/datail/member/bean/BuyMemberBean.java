package cn.belrotec.score.module.main.model.datail.member.bean;

import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;

/**
 * Purchase state of one model tab in the member answer. showBuySVip 1 asks for the super member
 * panel (shop), showBuyVip 1 for the single-model panel (shopsingle); winAndDefeat is the model's
 * page address once it is open to the user, empty while it is locked.
 */
public class BuyMemberBean {
    private int showBuyVip;
    private int showBuySVip;
    private SuperMemberBean shop;
    private UserPayVipSingleBean shopsingle;
    private String winAndDefeat;

    public int getShowBuyVip() {
        return showBuyVip;
    }

    public int getShowBuySVip() {
        return showBuySVip;
    }

    public SuperMemberBean getShop() {
        return shop;
    }

    public UserPayVipSingleBean getShopsingle() {
        return shopsingle;
    }

    public String getWinAndDefeat() {
        return winAndDefeat;
    }
}
