package cn.belrotec.score.module.expert.model.arena.dialog;

import java.util.List;

/**
 * The arena shop (Arena/getShops): points packs and shop packs bought with money, items exchanged
 * for points (sheep), and the tips line shown as the dialog title. Any list may be null.
 */
public class ExpertArenaPayAllBean {
    private String tips;
    private List<PointsBean> points;
    private List<ShopsBean> shops;
    private List<SheepBean> sheep;

    public String getTips() {
        return tips;
    }

    public List<PointsBean> getPoints() {
        return points;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public List<SheepBean> getSheep() {
        return sheep;
    }

    /**
     * A points pack: num points for price, price_original the extra percent given.
     */
    public static class PointsBean {
        private String id;
        private String price;
        private String price_original;
        private String num;
        private String logo;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_original() {
            return price_original;
        }

        public String getNum() {
            return num;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * A shop pack: title for price, with gift_ticket contest tickets and gift_points points given.
     */
    public static class ShopsBean {
        private String id;
        private String price;
        private String title;
        private String gift_ticket;
        private String gift_points;
        private String logo;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getGift_ticket() {
            return gift_ticket;
        }

        public String getGift_points() {
            return gift_points;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * A mall item exchanged for points; id is the mall goods id. points may be a number or a
     * label, points_cn the unit shown with it, send_prop_cn a text that replaces the ticket line.
     */
    public static class SheepBean {
        private String id;
        private String title;
        private String icon;
        private String points;
        private String points_cn;
        private String send_prop;
        private String send_prop_cn;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getPoints() {
            return points;
        }

        public String getPoints_cn() {
            return points_cn;
        }

        public String getSend_prop() {
            return send_prop;
        }

        public String getSend_prop_cn() {
            return send_prop_cn;
        }
    }
}
