package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;

import java.util.List;

/**
 * The 同赔制导 hit-rate page of a day: the head and the matches, each with the reading for one
 * company (sameOddsInfo), which the user can switch to another company.
 */
public class SameOddsAllBean extends UserHitBaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {
        private SameOddsInfoBean sameOddsInfo;

        public SameOddsInfoBean getSameOddsInfo() {
            return sameOddsInfo;
        }

        public void setSameOddsInfo(SameOddsInfoBean sameOddsInfo) {
            this.sameOddsInfo = sameOddsInfo;
        }
    }

    /**
     * The company read and its prediction from the past matches it opened at the same odds.
     */
    public static class SameOddsInfoBean {
        private String companyId;
        private String companyName;
        private PredictAllBean predict;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public PredictAllBean getPredict() {
            return predict;
        }
    }
}
