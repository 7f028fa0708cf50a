package cn.belrotec.score.module.mine.model.member.onebetting.bean;

import java.util.List;

/**
 * The matches a model picks today for 一键跟投: the service fee, the leagues they are in ("其它"
 * for the rest) and the matches with the model's one or two predicted results and their odds.
 */
public class DialogOneBettingBean {
    private int serviceFee;
    private List<String> leagueIds;
    private List<ListBean> list;

    public int getServiceFee() {
        return serviceFee;
    }

    public List<String> getLeagueIds() {
        return leagueIds;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One match: its ids, issue number and time, otherLeague 1 when its league is one of the
     * "其它", the predicted results, the Europe odds (europeInfo) and the double-chance odds (sx:
     * 主不败, 分胜负, 客不败). The dialog sets the bet's name, odds, play type and two-way flag.
     */
    public static class ListBean {
        private String id;
        private String league_id;
        private String home_id;
        private String away_id;
        private String issue_num;
        private String match_time;
        private int otherLeague;
        private PredictBean predict;
        private OddsBean europeInfo;
        private OddsBean sx;
        private String betting_name;
        private String betting_odds;
        private int play_type;
        private int is_two_way;

        public String getId() {
            return id;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getIssue_num() {
            return issue_num;
        }

        public String getMatch_time() {
            return match_time;
        }

        public int getOtherLeague() {
            return otherLeague;
        }

        public PredictBean getPredict() {
            return predict;
        }

        public OddsBean getEuropeInfo() {
            return europeInfo;
        }

        public OddsBean getSx() {
            return sx;
        }

        public String getBetting_name() {
            return betting_name;
        }

        public void setBetting_name(String betting_name) {
            this.betting_name = betting_name;
        }

        public String getBetting_odds() {
            return betting_odds;
        }

        public void setBetting_odds(String betting_odds) {
            this.betting_odds = betting_odds;
        }

        public int getPlay_type() {
            return play_type;
        }

        public void setPlay_type(int play_type) {
            this.play_type = play_type;
        }

        public int getIs_two_way() {
            return is_two_way;
        }

        public void setIs_two_way(int is_two_way) {
            this.is_two_way = is_two_way;
        }

        public static class PredictBean {
            private String first;
            private String second;

            public String getFirst() {
                return first;
            }

            public String getSecond() {
                return second;
            }
        }

        public static class OddsBean {
            private String win;
            private String draw;
            private String loss;

            public String getWin() {
                return win;
            }

            public String getDraw() {
                return draw;
            }

            public String getLoss() {
                return loss;
            }
        }
    }
}
