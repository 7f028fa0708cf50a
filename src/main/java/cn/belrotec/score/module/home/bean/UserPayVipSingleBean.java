package cn.belrotec.score.module.home.bean;

import java.util.List;

import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;

/**
 * The offer of one member (VIP) decision model: its price tiers (shop), its description image
 * (vinfo) and the user's VIP limit text.
 */
public class UserPayVipSingleBean {
    private List<UserPayVipBean.ShopBean> shop;
    private VinfoBean vinfo;
    private String vip_limit;

    public List<UserPayVipBean.ShopBean> getShop() {
        return shop;
    }

    public VinfoBean getVinfo() {
        return vinfo;
    }

    public String getVip_limit() {
        return vip_limit;
    }

    /**
     * The model's description: desc_icon is the long image shown above the tiers.
     */
    public static class VinfoBean {
        private String desc_icon;

        public String getDesc_icon() {
            return desc_icon;
        }
    }
}
