package cn.belrotec.score.module.main.model.datail.member.rebound;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;

import java.util.List;

/**
 * The extreme rebound model of a match: the prediction block and the rebound rows.
 */
public class ExtremeReboundBean {
    private PredictAllBean predict;
    private List<ReboundListBean> reboundList;

    public PredictAllBean getPredict() {
        return predict;
    }

    public List<ReboundListBean> getReboundList() {
        return reboundList;
    }

    public static class BaseInfoBean {
        /**
         * A team's league standing: its points and its place.
         */
        public static class HomeBean {
            private String score;
            private String rank;

            public String getScore() {
                return score;
            }

            public String getRank() {
                return rank;
            }
        }
    }

    public static class EloPredictBean {
        /**
         * The Elo model's one or two predicted results.
         */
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
    }
}
