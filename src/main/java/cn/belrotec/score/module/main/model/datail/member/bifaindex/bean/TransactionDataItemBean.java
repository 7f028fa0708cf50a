package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

import java.util.List;

/**
 * The Betfair exchange's data of a match: per outcome the traded price, volume, its share of the
 * volume, the bookmaker's profit or loss and a hot/cold index (betFaData1), then the large single
 * trades (betFaData2).
 */
public class TransactionDataItemBean {
    private List<BetFaData1Bean> betFaData1;
    private List<BetFaData2Bean> betFaData2;

    public List<BetFaData1Bean> getBetFaData1() {
        return betFaData1;
    }

    public List<BetFaData2Bean> getBetFaData2() {
        return betFaData2;
    }

    public static class BetFaData1Bean {
        private String type;
        private String price;
        private String volume;
        private String volumePer;
        private String profit;
        private String hotIndex;
        private boolean bShowDivider;

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getVolume() {
            return volume;
        }

        public String getVolumePer() {
            return volumePer;
        }

        public String getProfit() {
            return profit;
        }

        public String getHotIndex() {
            return hotIndex;
        }

        public boolean isbShowDivider() {
            return bShowDivider;
        }

        public void setbShowDivider(boolean bShowDivider) {
            this.bShowDivider = bShowDivider;
        }
    }

    /**
     * One large trade: when, on which outcome, bought or sold, at what price and how much.
     */
    public static class BetFaData2Bean {
        private String time;
        private String type;
        private String direction;
        private String price;
        private String volume;

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getDirection() {
            return direction;
        }

        public String getPrice() {
            return price;
        }

        public String getVolume() {
            return volume;
        }
    }
}
