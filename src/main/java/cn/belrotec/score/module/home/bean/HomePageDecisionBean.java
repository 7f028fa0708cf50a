package cn.belrotec.score.module.home.bean;

import java.util.List;

/**
 * The home page's member (VIP) block: the card of the VIP offer, the discount line under it and
 * the decision models (viplst).
 */
public class HomePageDecisionBean {
    private String discount;
    private VipBean vip;
    private List<HomePagePolicyBean> viplst;

    public String getDiscount() {
        return discount;
    }

    public VipBean getVip() {
        return vip;
    }

    public List<HomePagePolicyBean> getViplst() {
        return viplst;
    }

    /**
     * The VIP offer card: cover image, title t1, text t2, price and the struck-through original
     * price.
     */
    public static class VipBean {
        private String cover;
        private String t1;
        private String t2;
        private String price;
        private String price_original;

        public String getCover() {
            return cover;
        }

        public String getT1() {
            return t1;
        }

        public String getT2() {
            return t2;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_original() {
            return price_original;
        }
    }
}
