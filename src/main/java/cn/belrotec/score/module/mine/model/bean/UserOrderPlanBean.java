package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

/**
 * A page of the user's plan orders (User/getMyOrders): the period's order count (bills) and coin
 * sum (money), and the orders of the page.
 */
public class UserOrderPlanBean {

    private String bills;
    private String money;
    private List<ListDTO> list;

    public String getBills() {
        return bills;
    }

    public String getMoney() {
        return money;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * An order: the plan (a parlay plan has play_chose), its title and play, the coins and when;
     * type is the tab it is listed under (0 bought, 1 sold).
     */
    public static class ListDTO {
        private String plan_id;
        private String title;
        private String play_short;
        private String play_chose;
        private String coins;
        private String add_time;
        private int type;

        public String getPlan_id() {
            return plan_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPlay_short() {
            return play_short;
        }

        public String getPlay_chose() {
            return play_chose;
        }

        public String getCoins() {
            return coins;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
