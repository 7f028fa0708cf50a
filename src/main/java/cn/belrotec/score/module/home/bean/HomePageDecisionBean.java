package cn.belrotec.score.module.home.bean;

/**
 * The home page's member (VIP) block: the card of the VIP offer and the discount line under it.
 */
public class HomePageDecisionBean {
    private String discount;
    private VipBean vip;

    public String getDiscount() {
        return discount;
    }

    public VipBean getVip() {
        return vip;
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
